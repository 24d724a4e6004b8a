/*
 * Data-generation provider that writes the mod's built-in dimension entries as generated datapack
 * data. Two registries are filled by MosaikDimensions bootstrap methods, and output is limited to
 * the "mosaik_enhancements" namespace.
 */
package net.soltadex.mosaikenhancements.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.soltadex.mosaikenhancements.worldgen.dimension.MosaikDimensions;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

public class WorldGenerationProvider
        extends DatapackBuiltinEntriesProvider
{
    /**
     * Each registry key is paired with the MosaikDimensions method that bootstraps its entries;
     * the builder is static and shared by every instance.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256787_, MosaikDimensions::bootstrapType)
            .m_254916_(Registries.f_256862_, MosaikDimensions::bootstrapStem);

    public WorldGenerationProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries)
    {
        // The namespace set keeps entries from other mods or vanilla out of the generated output.
        super(output, registries, BUILDER, Set.of("mosaik_enhancements"));
    }
}
