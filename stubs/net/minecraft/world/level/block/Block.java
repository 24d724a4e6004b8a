// Stand-in for Minecraft/Forge: a block type with its state definition.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = builder.create();
        m_49959_(f_49792_.m_61090_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { }

    protected final void m_49959_(BlockState state) { defaultState = state; }

    public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; }

    public final BlockState m_49966_() { return defaultState; }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) { }

    /**
     * A block with no item gives null here; Minecraft gives the air item.
     */
    public Item m_5456_() { return Item.BY_BLOCK.get(this); }
}
