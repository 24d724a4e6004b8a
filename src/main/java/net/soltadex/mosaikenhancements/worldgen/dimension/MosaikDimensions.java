/*
 * Builds the data-generation entries for a custom dimension: a dimension type with a fixed time
 * and no sky light, and a level stem whose chunk generator spreads three vanilla biomes over
 * multi-noise climate points. bootstrapType registers the type under TEAR_DIM_TYPE. bootstrapStem
 * gets registry lookups from its context, builds the generator and registers a LevelStem that
 * refers back to that type by key, so it relies on the entry bootstrapType creates.
 */
package net.soltadex.mosaikenhancements.worldgen.dimension;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.OptionalLong;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;

public class MosaikDimensions {
    /**
     * The stem key and the level key share the location mosaik_enhancements:tear_dim, so the
     * generated stem and the in-game level go by one name, while the type uses its own
     * tear_dim_type location.
     */
    public static final ResourceKey<LevelStem> TEAR_DIM_KEY = ResourceKey.m_135785_(Registries.f_256862_, new ResourceLocation("mosaik_enhancements", "tear_dim"));
    public static final ResourceKey<Level> TEAR_DIM_LEVEL_KEY = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("mosaik_enhancements", "tear_dim"));
    public static final ResourceKey<DimensionType> TEAR_DIM_TYPE = ResourceKey.m_135785_(Registries.f_256787_, new ResourceLocation("mosaik_enhancements", "tear_dim_type"));

    public static void bootstrapType(BootstapContext<DimensionType> context) {
        // Arguments follow DimensionType's record order: fixed time 12000, no sky light, no
        // ceiling, not ultra-warm, not natural, coordinate scale 1.0, beds not working, respawn
        // anchors working, minimum Y 0, height and logical height 256, infiniburn tag
        // BlockTags.f_13058_, effects BuiltinDimensionTypes.f_223542_ and ambient light 1.0; the
        // monster settings turn off piglin safety and raids and set both spawn light values to 0.
        context.m_255272_(TEAR_DIM_TYPE, new DimensionType(
                OptionalLong.of(12000),
                        false,
                        false,
                        false,
                false,
                1.0D,
                        false,
                        true,
                        0,
                        256,
                        256,
                        BlockTags.f_13058_,
                        BuiltinDimensionTypes.f_223542_,
                        1.0F,
                new DimensionType.MonsterSettings(
                false, false, ConstantInt.m_146483_(0), 0)));
    }

    public static void bootstrapStem(BootstapContext<LevelStem> context) {
        HolderGetter<Biome> biomeRegistry = context.m_255420_(Registries.f_256952_);
        HolderGetter<DimensionType> dimTypes = context.m_255420_(Registries.f_256787_);
        HolderGetter<NoiseGeneratorSettings> noiseGenSettings = context.m_255420_(Registries.f_256932_);

        // Each of four climate points, built by Climate.m_186788_ from seven floats, is paired
        // with a biome. The biome source picks whichever listed point lies nearest the sampled
        // climate. The first and third points both map to Biomes.f_48174_, so that biome covers
        // two separate regions of the noise space.
        NoiseBasedChunkGenerator multiNoiseBasedChunkGenerator = new NoiseBasedChunkGenerator(
                MultiNoiseBiomeSource.m_274596_(
                        new Climate.ParameterList<>(List.of(
                              Pair.of(Climate.m_186788_(
                              0.1F, 0.3f,
                                0.20F, 0.10F, 0.20f,
                                              0.1f, 0.4f),
                                      biomeRegistry.m_255043_(Biomes.f_48174_)),
                                Pair.of(Climate.m_186788_(
                                0.1F, 0.2f,
                                0.00F, 0.20F, 0.30f,
                                                        0.1f, 0.2f),
                                        biomeRegistry.m_255043_(Biomes.f_48149_)),
                                Pair.of(Climate.m_186788_(
                                0.3F, 0.6f,
                                0.10F, 0.10F, 0.10f,
                                                        0.1f, 0.3f),
                                        biomeRegistry.m_255043_(Biomes.f_48174_)),
                                Pair.of(Climate.m_186788_(
                                0.4F, 0.3f,
                                0.20F, 0.10F, 0.20f,
                                                        0.1f, 0.3f),
                                        biomeRegistry.m_255043_(Biomes.f_48151_))
                        )))
                        ,noiseGenSettings.m_255043_(NoiseGeneratorSettings.f_64432_));

            // The type comes from the dimension-type lookup by TEAR_DIM_TYPE rather than being
            // built here, so the stem and the type stay two separate registry entries.
            LevelStem stem = new LevelStem(
                    dimTypes.m_255043_(TEAR_DIM_TYPE), multiNoiseBasedChunkGenerator
            );

        context.m_255272_(TEAR_DIM_KEY, stem);
    }
}
