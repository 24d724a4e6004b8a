// Stand-in for Minecraft/Forge: an item; using a food eats it.
package net.minecraft.world.item;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new ConcurrentHashMap<>();
    private final FoodProperties food;

    public Item(Properties properties) { food = properties.food; }

    public Item m_5456_() { return this; }

    public FoodProperties m_41473_() { return food; }

    public UseAnim m_6164_(ItemStack stack) { return food != null ? UseAnim.EAT : UseAnim.NONE; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (food == null) return InteractionResultHolder.m_19098_(stack);
        // Food is eaten at once here, unlike Minecraft, which starts a timed use and fails when
        // the player cannot eat.
        return InteractionResultHolder.m_19092_(player.m_5584_(level, stack), level.f_46443_);
    }

    public static class Properties {
        FoodProperties food;

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
