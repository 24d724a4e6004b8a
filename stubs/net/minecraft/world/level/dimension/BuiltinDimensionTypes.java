// Stand-in for Minecraft/Forge: ids of the vanilla dimension types' sky effects.
package net.minecraft.world.level.dimension;

import net.minecraft.resources.ResourceLocation;

public class BuiltinDimensionTypes {
    public static final ResourceLocation f_223542_ = new ResourceLocation("overworld");
}
