// Stand-in for Minecraft/Forge: a structure begun in a chunk, with its pieces.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;

public record StructureStart(Structure structure, List<StructurePiece> pieces) {
    public List<StructurePiece> m_73602_() { return pieces; }

    public boolean m_73603_() { return !pieces.isEmpty(); }
}
