// Stand-in for Minecraft/Forge: what a ray hit; a plain HitResult hit nothing.
package net.minecraft.world.phys;

public class HitResult {
}
