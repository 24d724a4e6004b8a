/*
 * Item that, when used, creates a ThrownCraftedExpBottle from the player and adds it to the level
 * only when level.f_46443_ is false. It then takes one from the stack unless player.m_7500_() is
 * true.
 */
package net.soltadex.mosaikenhancements.world.items.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CraftedExpBottle extends Item {
    public CraftedExpBottle(Properties properties) {
        super(properties);
    }

    // Thrown as the vanilla experience bottle is thrown
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        if (!level.f_46443_) {
            ThrownCraftedExpBottle bottle = new ThrownCraftedExpBottle(level, player);
            bottle.m_37251_(player, player.m_146909_(), player.m_146908_(), -20.0F, 0.7F, 1.0F);
            level.m_7967_(bottle);
        }
        // The shrink sits outside the f_46443_ check, so it happens whichever way that flag is
        // set.
        if (!player.m_7500_()) {
            itemStack.m_41774_(1);
        }
        return InteractionResultHolder.m_19092_(itemStack, level.f_46443_);
    }
}
