/*
 * An enchanting effect that, on activation, gives MobEffects.f_19614_ with a one-in-ten chance
 * when the entity lacks it, then strips the other tiers and sets a gray team color. While the
 * effect is active, m_6742_ pushes an entity downward when m_20069_ is true for it, harder at
 * higher amplifiers, and unlocks an advancement for server players in that state. It also re-adds
 * f_19606_ and f_19617_ whenever they are missing. Expiry and removal clear the flag and the
 * color, and the fog is a gray cylinder.
 */
package net.soltadex.mosaikenhancements.world.mobeffects.custom;

import com.mojang.blaze3d.shaders.FogShape;

import java.util.Random;

import net.soltadex.mosaikenhancements.Config;
import net.soltadex.mosaikenhancements.client.advancements.AdvancementsManager;
import net.soltadex.mosaikenhancements.utils.ScoreboardUtils;
import net.soltadex.mosaikenhancements.world.mobeffects.MobEffectManager;
import net.soltadex.mosaikenhancements.world.mobeffects.interfaces.ICustomFog;
import net.soltadex.mosaikenhancements.world.mobeffects.interfaces.ICustomMobEffect;
import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.MobEffectEvent;

public class IronEnchantingEffect extends MobEffect implements ICustomMobEffect, ICustomFog {
    public IronEnchantingEffect() {
        super(MobEffectCategory.BENEFICIAL, 10591636);
    }

    public void m_6742_(LivingEntity entity, int amplifier) {
        if(entity.m_20069_()) {
            // Adds 0.05 times (amplifier + 1) of downward speed per call on top of the current
            // motion: amplifier 0 adds -0.05, amplifier 2 adds -0.15.
            entity.m_20256_(entity.m_20184_().m_82520_(0, -0.05 * (amplifier + 1), 0));
            // The unlock call runs on every pass through this branch for a ServerPlayer; other
            // entities skip it.
            if(entity instanceof ServerPlayer player) {
                AdvancementsManager.UnlockAdvancement(player, AdvancementsManager.IronGolemSinkingAdvancement);
            }
        }
        // Added only when missing, with duration 200, amplifier 1 and all three flags false, so an
        // instance already present is kept.
        if(!entity.m_21023_(MobEffects.f_19606_)) {
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 1, false, false, false));
        }
        if(!entity.m_21023_(MobEffects.f_19606_)) {
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 1, false, false, false));
        }
        // f_19617_ is re-added the same way when missing: duration 200, amplifier 1.
        if(!entity.m_21023_(MobEffects.f_19617_)) {
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 200, 1, false, false, false));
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
        LivingEntity entity = event.getEntity();

        // The roll happens only when f_19614_ is absent, so an existing instance is never
        // replaced.
        if (!entity.m_21023_(MobEffects.f_19614_)) {
            Random random = new Random();
            // nextInt(10) yields 0 through 9, so this fires with a probability of 1 in 10.
            if(random.nextInt(10) == 0) {
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 1, false, false, false));
            }
        }

        // Runs after the roll, whether or not the roll succeeded.
        MobEffectManager.EnchantingPotionEffectPrepareAdd(entity, ChatFormatting.GRAY, this);
    }

    @Override
    public void onMobEffectExpired(MobEffectEvent.Expired event) {
        // Resets the flag and the team color that EnchantingPotionEffectPrepareAdd set on add.
        event.getEntity().m_146915_(false);
        if(event.getEntity() instanceof Player player)
            ScoreboardUtils.SetTeamColor(player, ChatFormatting.WHITE);
    }

    @Override
    public void onMobEffectRemoved(MobEffectEvent.Remove event) {
        event.getEntity().m_146915_(false);
        if(event.getEntity() instanceof Player player)
            ScoreboardUtils.SetTeamColor(player, ChatFormatting.WHITE);
    }

    @Override
    public float additionalFarPlaneDistance(int amplifier) {
        // Amplifier 2 with a config value of 0 gives far 4 and near 3.
        return 2.0f + amplifier + Config.ENCH_EFF_IRON_AMPL;
    }

    @Override
    public float additionalNearPlaneDistance(int amplifier) {
        return 1.0f + amplifier + Config.ENCH_EFF_IRON_AMPL;
    }

    @Override
    public FogShape fogShape() {
        return FogShape.CYLINDER;
    }

    @Override
    public float getRed() {
        // Equal components of 0.25 give a neutral gray fog.
        return 0.25f;
    }

    @Override
    public float getGreen() {
        return 0.25f;
    }

    @Override
    public float getBlue() {
        return 0.25f;
    }
}
