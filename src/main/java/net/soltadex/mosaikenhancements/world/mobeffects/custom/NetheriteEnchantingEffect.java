/*
 * An enchanting effect whose activation strips the other enchanting tiers and sets a player's team
 * color to dark gray; m_6742_ has an empty body. Expiry and removal clear the m_146915_ flag and
 * restore the white team color. The fog methods return distances that rise with the amplifier and
 * Config.ENCH_EFF_NETHERITE_AMPL, together with a null fog shape and zero for every color
 * component.
 */
package net.soltadex.mosaikenhancements.world.mobeffects.custom;

import com.mojang.blaze3d.shaders.FogShape;

import net.soltadex.mosaikenhancements.Config;
import net.soltadex.mosaikenhancements.utils.ScoreboardUtils;
import net.soltadex.mosaikenhancements.world.mobeffects.MobEffectManager;
import net.soltadex.mosaikenhancements.world.mobeffects.interfaces.ICustomFog;
import net.soltadex.mosaikenhancements.world.mobeffects.interfaces.ICustomMobEffect;
import net.minecraft.ChatFormatting;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.MobEffectEvent;

public class NetheriteEnchantingEffect extends MobEffect implements ICustomMobEffect, ICustomFog {
    public NetheriteEnchantingEffect() {
        // Beneficial category with a fixed color value.
        super(MobEffectCategory.BENEFICIAL, 4997443);
    }

    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    /**
     * Returns true for any duration and amplifier.
     */
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void onMobEffectAdded(MobEffectEvent.Added event) {
        LivingEntity entity = event.getEntity();

        // A player's team keeps DARK_GRAY until the effect expires or is removed.
        MobEffectManager.EnchantingPotionEffectPrepareAdd(entity, ChatFormatting.DARK_GRAY, this);
    }

    @Override
    public void onMobEffectExpired(MobEffectEvent.Expired event) {
        // Expiry resets the flag and the color that EnchantingPotionEffectPrepareAdd set.
        event.getEntity().m_146915_(false);
        if(event.getEntity() instanceof Player player)
            ScoreboardUtils.SetTeamColor(player, ChatFormatting.WHITE);
    }

    @Override
    public void onMobEffectRemoved(MobEffectEvent.Remove event) {
        // Removal does the same reset, so white returns however the effect ends.
        event.getEntity().m_146915_(false);
        if(event.getEntity() instanceof Player player)
            ScoreboardUtils.SetTeamColor(player, ChatFormatting.WHITE);
    }

    @Override
    public float additionalFarPlaneDistance(int amplifier) {
        // Amplifier 3 with a config value of 1 gives far 6 and near 5.
        return 2.0f + amplifier + Config.ENCH_EFF_NETHERITE_AMPL;
    }

    @Override
    public float additionalNearPlaneDistance(int amplifier) {
        return 1.0f + amplifier + Config.ENCH_EFF_NETHERITE_AMPL;
    }

    @Override
    public FogShape fogShape() {
        return null;
    }

    @Override
    public float getRed() {
        // All three components are 0, which makes the fog color black.
        return 0;
    }

    @Override
    public float getGreen() {
        return 0;
    }

    @Override
    public float getBlue() {
        return 0;
    }
}
