// Stand-in for Minecraft/Forge: a biome source that picks biomes by climate parameters.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

/**
 * This stub only holds the list, where the game's source also picks biomes from it.
 */
public class MultiNoiseBiomeSource extends BiomeSource {
    private final Climate.ParameterList<Holder<Biome>> parameters;

    private MultiNoiseBiomeSource(Climate.ParameterList<Holder<Biome>> parameters) {
        this.parameters = parameters;
    }

    public static MultiNoiseBiomeSource m_274596_(Climate.ParameterList<Holder<Biome>> parameters) {
        return new MultiNoiseBiomeSource(parameters);
    }

    public Climate.ParameterList<Holder<Biome>> parameters() { return parameters; }
}
