// Stand-in for Minecraft/Forge: a loaded chunk holding its blocks and block entities.
package net.minecraft.world.level.chunk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk extends ChunkAccess {
    private final Level level;
    private final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new ConcurrentHashMap<>();

    public LevelChunk(Level level, ChunkPos pos) {
        super(pos);
        this.level = level;
    }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public BlockState m_6978_(BlockPos pos, BlockState state, boolean isMoving) {
        BlockPos key = pos.immutable();
        // Setting the state already there returns it here; Minecraft returns null for an unchanged
        // state.
        BlockState old = state.m_60795_() ? blocks.remove(key) : blocks.put(key, state);
        if (old == null) old = Blocks.f_50016_.m_49966_();
        if (old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(key);
            if (state.m_60734_() instanceof EntityBlock entityBlock) blockEntities.put(key, entityBlock.m_142194_(key, state));
        }
        return old;
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public Level m_62953_() { return level; }
}
