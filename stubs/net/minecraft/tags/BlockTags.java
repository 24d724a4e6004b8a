// Stand-in for Minecraft/Forge: vanilla block tags.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13058_ = new TagKey<>(ResourceKey.createRegistryKey(new ResourceLocation("block")), new ResourceLocation("infiniburn_overworld"));
}
