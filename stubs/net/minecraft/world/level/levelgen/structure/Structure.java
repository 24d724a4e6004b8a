// Stand-in for Minecraft/Forge: a kind of structure that world generation places.
package net.minecraft.world.level.levelgen.structure;

import java.util.Optional;

import net.minecraft.core.BlockPos;

public abstract class Structure {
    protected final StructureSettings settings;

    protected Structure(StructureSettings settings) { this.settings = settings; }

    protected abstract Optional<GenerationStub> m_214086_(GenerationContext context);

    public abstract StructureType<?> m_213658_();

    /**
     * Empty here; the game's settings hold biomes, spawn overrides and terrain adjustment.
     */
    public record StructureSettings() { }

    public record GenerationContext(long seed) { }

    public record GenerationStub(BlockPos position) { }
}
