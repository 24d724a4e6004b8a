// Stand-in for Minecraft/Forge: an explosion, kept by its level; it breaks nothing here.
package net.minecraft.world.level;

import net.minecraft.world.phys.Vec3;

public record Explosion(Vec3 center, float radius) {
}
