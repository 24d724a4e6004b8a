// Stand-in for Minecraft/Forge: a block entity keeping its data as NBT.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockEntity {
    protected final BlockPos f_58858_;
    protected final BlockState blockState;
    private CompoundTag data = new CompoundTag();

    public BlockEntity(BlockPos pos, BlockState state) {
        f_58858_ = pos;
        blockState = state;
    }

    public void m_142466_(CompoundTag tag) { data = tag.m_6426_(); }

    public final CompoundTag m_187480_() {
        CompoundTag tag = data.m_6426_();
        // The id is the block's registry name here; Minecraft writes the block entity type's id.
        tag.m_128359_("id", String.valueOf(ForgeRegistries.BLOCKS.getKey(blockState.m_60734_())));
        tag.m_128405_("x", f_58858_.m_123341_());
        tag.m_128405_("y", f_58858_.m_123342_());
        tag.m_128405_("z", f_58858_.m_123343_());
        return tag;
    }

    public void m_6596_() { }
}
