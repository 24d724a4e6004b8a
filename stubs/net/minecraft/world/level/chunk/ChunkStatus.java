// Stand-in for Minecraft/Forge: chunk generation status; chunks here are always full.
package net.minecraft.world.level.chunk;

public class ChunkStatus {
    public static final ChunkStatus f_62326_ = new ChunkStatus();
}
