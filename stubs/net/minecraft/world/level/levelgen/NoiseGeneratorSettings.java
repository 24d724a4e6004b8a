// Stand-in for Minecraft/Forge: noise terrain settings presets (only referred to by key here).
package net.minecraft.world.level.levelgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class NoiseGeneratorSettings {
    public static final ResourceKey<NoiseGeneratorSettings> f_64432_ = ResourceKey.m_135785_(Registries.f_256932_, new ResourceLocation("overworld"));
}
