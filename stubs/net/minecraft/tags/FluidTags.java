// Stand-in for Minecraft/Forge: vanilla fluid tags.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.level.material.Fluid;

public class FluidTags {
    public static final TagKey<Fluid> f_13131_ = new TagKey<>(ResourceKey.createRegistryKey(new ResourceLocation("fluid")), new ResourceLocation("water"));
}
