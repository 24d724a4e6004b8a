/*
 * Registers a tear_portal point-of-interest type whose matching states come from the tear portal
 * block, allowing those blocks to be tracked and searched as POIs.
 */
package net.soltadex.mosaikenhancements.datagen.poi;

import java.util.Set;

import net.soltadex.mosaikenhancements.datagen.BlockGenerator;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PointsOfInterestGenerator {

    public static final DeferredRegister<PoiType> POI_TYPES = DeferredRegister.create(ForgeRegistries.POI_TYPES, "mosaik_enhancements");

    /**
     * The block is looked up only when this supplier runs during POI registration, after blocks
     * exist. Set.copyOf removes duplicate states and rejects nulls. The two 1s are passed as
     * PoiType's ticket count and valid range.
     */
    public static final RegistryObject<PoiType> TEAR_PORTAL = POI_TYPES.register("tear_portal",
            () -> new PoiType(Set.copyOf(BlockGenerator.TEAR_PORTAL_BLOCK.get().m_49965_().m_61056_()), 1, 1));
}
