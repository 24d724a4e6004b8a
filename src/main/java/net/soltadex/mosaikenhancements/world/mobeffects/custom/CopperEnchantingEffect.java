/*
 * An enchanting effect whose activation strips the other enchanting tiers and sets a player's team
 * color to dark red. It then grants MobEffects.f_19598_ with duration 700 at the same amplifier
 * and unlocks an advancement for server players. While the effect is active, m_6742_ puts an
 * oxidation effect on survival-mode entities for which m_20071_ is true. Expiry and removal both
 * clear the m_146915_ flag and reset a player's team color to white. The fog and item interfaces
 * supply a reddish cylinder fog and a single item swap.
 */
package net.soltadex.mosaikenhancements.world.mobeffects.custom;

import com.mojang.blaze3d.shaders.FogShape;

import java.util.HashMap;

import net.soltadex.mosaikenhancements.Config;
import net.soltadex.mosaikenhancements.client.advancements.AdvancementsManager;
import net.soltadex.mosaikenhancements.datagen.MobEffectGenerator;
import net.soltadex.mosaikenhancements.utils.ScoreboardUtils;
import net.soltadex.mosaikenhancements.world.mobeffects.MobEffectManager;
import net.soltadex.mosaikenhancements.world.mobeffects.interfaces.ICustomFog;
import net.soltadex.mosaikenhancements.world.mobeffects.interfaces.ICustomMobDrop;
import net.soltadex.mosaikenhancements.world.mobeffects.interfaces.ICustomMobEffect;
import net.soltadex.mosaikenhancements.world.players.PlayerManager;
import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.MobEffectEvent;

import org.jetbrains.annotations.NotNull;

public class CopperEnchantingEffect extends MobEffect implements ICustomMobEffect, ICustomMobDrop, ICustomFog {
    public CopperEnchantingEffect() {
        // Beneficial category with a fixed color value.
        super(MobEffectCategory.BENEFICIAL, 15170646);
    }

    public void m_6742_(@NotNull LivingEntity entity, int amplifier) {
        // Nothing happens unless m_20071_ is true for the entity.
        if(entity.m_20071_()) {
            // The m_21023_ check stops oxidation from being re-added on every call while it is
            // present, and entities outside survival mode are left alone.
            if(PlayerManager.IsInSurvivalMode(entity) && !entity.m_21023_(MobEffectGenerator.OXIDATION_EFFECT.get())) {
                // Duration -1, amplifier 4 and the flags false, true, true go straight into the
                // MobEffectInstance constructor.
                entity.m_7292_(new MobEffectInstance(MobEffectGenerator.OXIDATION_EFFECT.get(),
                        -1, 4, false, true, true));
            }
        }
    }

    /**
     * Returns true for any duration and amplifier.
     */
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void onMobEffectAdded(MobEffectEvent.Added event) {
        final LivingEntity entity = event.getEntity();
        final int duration = event.getEffectInstance().m_19557_();
        final int amplifier = event.getEffectInstance().m_19564_();

        // Runs before the bonus effect is granted, so any other enchanting tier is stripped and
        // the dark red color applied first.
        MobEffectManager.EnchantingPotionEffectPrepareAdd(entity, ChatFormatting.DARK_RED, this);
        CopperEnchanting(entity, duration, amplifier);
    }

    /**
     * The amplifier carries over unchanged, so copper enchanting at amplifier 2 grants f_19598_ at
     * amplifier 2 with duration 700.
     */
    private static void CopperEnchanting(LivingEntity entity, int duration, int amplifier) {
        entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 700, amplifier));
        // Only ServerPlayer instances receive the advancement, so other entities skip it.
        if(entity instanceof ServerPlayer player) {
            AdvancementsManager.UnlockAdvancement(player, AdvancementsManager.EnchantedPotionsAdvancement);
        }
    }

    @Override
    public void onMobEffectExpired(MobEffectEvent.Expired event) {
        // Undoes what EnchantingPotionEffectPrepareAdd set on add: the flag goes back to false and
        // a player's team color to white.
        event.getEntity().m_146915_(false);
        if(event.getEntity() instanceof Player player)
            ScoreboardUtils.SetTeamColor(player, ChatFormatting.WHITE);
    }

    @Override
    public void onMobEffectRemoved(MobEffectEvent.Remove event) {
        // Removal does the same reset as expiry, so the entity ends up unflagged however the
        // effect ends.
        event.getEntity().m_146915_(false);
        if(event.getEntity() instanceof Player player)
            ScoreboardUtils.SetTeamColor(player, ChatFormatting.WHITE);
    }

    @Override
    public @NotNull HashMap<Item, Item> getItemsToReplace() {
        // A new map is built on each call, holding the single pair Items.f_42454_ to
        // Items.f_42415_, so a caller that changes it does not affect later calls.
        HashMap<Item, Item> items = new HashMap<>();
        items.put(Items.f_42454_, Items.f_42415_);
        return items;
    }

    @Override
    public @NotNull HashMap<Item, Integer> getItemsToAdd() {
        // Always an empty map, so this effect adds no items.
        return new HashMap<>();
    }

    @Override
    public float additionalFarPlaneDistance(int amplifier) {
        // Far is always one more than near: with amplifier 1 and a config value of 3, far is 2 + 1
        // + 3 = 6 and near is 1 + 1 + 3 = 5.
        return 2.0f + amplifier + Config.ENCH_EFF_COPPER_AMPL;
    }

    @Override
    public float additionalNearPlaneDistance(int amplifier) {
        return 1.0f + amplifier + Config.ENCH_EFF_COPPER_AMPL;
    }

    @Override
    public FogShape fogShape() {
        return FogShape.CYLINDER;
    }

    @Override
    public float getRed() {
        // Red-heavy fog color: 0.15 red against 0.02 green and 0.02 blue.
        return 0.15f;
    }

    @Override
    public float getGreen() {
        return 0.02f;
    }

    @Override
    public float getBlue() {
        return 0.02f;
    }
}
