// Stand-in for Minecraft/Forge: a piece of a generated structure.
package net.minecraft.world.level.levelgen.structure;

public abstract class StructurePiece {
    protected final BoundingBox f_73383_;

    protected StructurePiece(BoundingBox box) { f_73383_ = box; }

    public BoundingBox m_73547_() { return f_73383_; }
}
