// Stand-in for Minecraft/Forge: a biome (only referred to by key here).
package net.minecraft.world.level.biome;

public final class Biome {
}
