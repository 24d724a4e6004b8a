/*
 * A Structure subclass whose constructor only forwards its settings to Structure and whose
 * generation hook always returns an empty Optional, so it never yields a generation stub.
 */
package net.soltadex.mosaikenhancements.worldgen.structures;

import java.util.Optional;

import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

public class Tear_Castle extends Structure {
    protected Tear_Castle(StructureSettings pSettings) {
        super(pSettings);
    }

    @Override
    protected Optional<GenerationStub> m_214086_(GenerationContext pContext) {
        return Optional.empty();
    }

    @Override
    public StructureType<?> m_213658_() {
        return null;
    }
}
