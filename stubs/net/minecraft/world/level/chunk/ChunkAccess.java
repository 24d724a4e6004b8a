// Stand-in for Minecraft/Forge: a chunk with its structure starts.
package net.minecraft.world.level.chunk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.structure.*;

/**
 * getAllStarts hands out the live, writable map, where the game gives a read-only view.
 */
public abstract class ChunkAccess {
    protected final ChunkPos f_187604_;
    private final Map<Structure, StructureStart> starts = new ConcurrentHashMap<>();

    protected ChunkAccess(ChunkPos pos) { f_187604_ = pos; }

    public ChunkStatus m_6415_() { return ChunkStatus.f_62326_; }

    public Map<Structure, StructureStart> m_6633_() { return starts; }

    public void m_213792_(Structure structure, StructureStart start) { starts.put(structure, start); }

    public ChunkPos m_7697_() { return f_187604_; }
}
