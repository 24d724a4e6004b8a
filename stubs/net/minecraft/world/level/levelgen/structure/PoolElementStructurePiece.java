// Stand-in for Minecraft/Forge: a jigsaw piece placed from a template; its text reads as the game's.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class PoolElementStructurePiece extends StructurePiece {
    private final ResourceLocation template;
    private final BlockPos position;

    public PoolElementStructurePiece(ResourceLocation template, BlockPos position, BoundingBox box) {
        super(box);
        this.template = template;
        this.position = position;
    }

    @Override
    public String toString() { return "<PoolElementStructurePiece | " + position + " | NONE | Single[Left[" + template + "]]>"; }
}
