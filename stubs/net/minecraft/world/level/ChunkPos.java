// Stand-in for Minecraft/Forge: a chunk's coordinates.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

/**
 * hashCode hashes the packed long here, not the game's own mix of x and z.
 */
public class ChunkPos {
    public final int f_45578_;
    public final int f_45579_;

    public ChunkPos(int x, int z) {
        f_45578_ = x;
        f_45579_ = z;
    }

    public ChunkPos(BlockPos pos) { this(pos.m_123341_() >> 4, pos.m_123343_() >> 4); }

    public int m_45604_() { return f_45578_ << 4; }

    public int m_45605_() { return f_45579_ << 4; }

    public int m_45608_() { return m_45604_() + 15; }

    public int m_45609_() { return m_45605_() + 15; }

    public long toLong() { return (long) f_45578_ & 0xffffffffL | ((long) f_45579_ & 0xffffffffL) << 32; }

    @Override
    public boolean equals(Object o) { return o instanceof ChunkPos c && c.f_45578_ == f_45578_ && c.f_45579_ == f_45579_; }

    @Override
    public int hashCode() { return Long.hashCode(toLong()); }
}
