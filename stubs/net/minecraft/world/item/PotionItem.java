// Stand-in for Minecraft/Forge: a potion; using it drinks it and gives its effects.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;

public class PotionItem extends Item {
    public PotionItem(Properties properties) { super(properties); }

    @Override
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.DRINK; }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Drinks at once with no glass bottle returned; Minecraft applies the effects after the
        // drinking time.
        ItemStack stack = player.m_21120_(hand);
        for (MobEffectInstance effect : PotionUtils.m_43579_(stack).m_43488_()) player.m_7292_(new MobEffectInstance(effect));
        if (!player.m_7500_()) stack.m_41774_(1);
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
