// Stand-in for Minecraft/Forge: the sprites a particle can be drawn with.
package net.minecraft.client.particle;

import net.minecraft.util.RandomSource;

public interface SpriteSet {
    Object get(RandomSource random);
}
