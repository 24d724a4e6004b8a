/*
 * A beneficial mob effect that, for a survival-mode entity while m_20071_ holds, counts
 * consecutive calls per entity in a static map. Each call reapplies two short hidden effects when
 * the first is missing, and from the 100th count on it deals 1 damage per call; once the condition
 * fails the count is dropped. Adding the effect runs MobEffectManager's preparation and grants a
 * 700-tick f_19598_, while expiry and removal both reset state and a player's team colour. It also
 * swaps f_42454_ drops for f_42415_ and supplies a tinted cylinder fog whose planes grow with
 * amplifier and config.
 */
package net.soltadex.mosaikenhancements.world.mobeffects.custom.foodeffects;

import com.mojang.blaze3d.shaders.FogShape;

import java.util.HashMap;
import java.util.Map;

import net.soltadex.mosaikenhancements.Config;
import net.soltadex.mosaikenhancements.utils.ScoreboardUtils;
import net.soltadex.mosaikenhancements.world.mobeffects.MobEffectManager;
import net.soltadex.mosaikenhancements.world.mobeffects.interfaces.ICustomFog;
import net.soltadex.mosaikenhancements.world.mobeffects.interfaces.ICustomMobDrop;
import net.soltadex.mosaikenhancements.world.mobeffects.interfaces.ICustomMobEffect;
import net.soltadex.mosaikenhancements.world.players.PlayerManager;
import net.minecraft.ChatFormatting;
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

public class StandardNoEffect extends MobEffect implements ICustomMobEffect, ICustomMobDrop, ICustomFog {
    public StandardNoEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xE77C56);
    }

    /**
     * Keyed by entity and static, so the count is shared across all instances of this effect;
     * removing an entry resets that entity's count to zero.
     */
    private static final Map<LivingEntity, Integer> rustTimer = new HashMap<>();
    /**
     * The counter is incremented before this comparison, so damage starts on the 100th consecutive
     * qualifying call.
     */
    private static final int DAMAGE_DELAY = 100;

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {

        // Both conditions must hold, so leaving survival mode also resets the counter.
        if(entity.m_20071_() && PlayerManager.IsInSurvivalMode(entity)) {
            handleInWaterOrRain(entity);
        } else {
            rustTimer.remove(entity);
        }
    }

    private void handleInWaterOrRain(LivingEntity entity) {

        // The stored count defaults to 0 and is incremented before any check, so the first
        // qualifying call sees 1.
        int timeInWater = rustTimer.getOrDefault(entity, 0);
        timeInWater++;

        // Both effects last only 20 ticks with the ambient, particle and icon flags off, and they
        // are reapplied only after f_19597_ has run out.
        if(!entity.m_21023_(MobEffects.f_19597_)) {
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 4, false, false, false));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, 0, false, false, false));
        }

        // The count keeps rising past the threshold, so 1 damage is dealt on every call after
        // that, not just once.
        if(timeInWater >= DAMAGE_DELAY) {
            entity.m_6469_(entity.m_269291_().m_269063_(), 1.0F);
        }

        rustTimer.put(entity, timeInWater);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void onMobEffectAdded(MobEffectEvent.Added event) {
        LivingEntity entity = event.getEntity();
        int duration = event.getEffectInstance().m_19557_();
        int amplifier = event.getEffectInstance().m_19564_();
        // The DARK_RED preparation runs before the extra effect is granted.
        MobEffectManager.EnchantingPotionEffectPrepareAdd(entity, ChatFormatting.DARK_RED, this);
        CopperEnchanting(entity, duration, amplifier);
    }

    /**
     * The length is fixed at 700 ticks, while the level follows the added effect: amplifier 2
     * yields f_19598_ at amplifier 2.
     */
    private static void CopperEnchanting(LivingEntity entity, int duration, int amplifier) {
        entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 700, amplifier));
    }

    @Override
    public void onMobEffectExpired(MobEffectEvent.Expired event) {
        // The Expired and Removed handlers do the same thing, so the effect ends the same way
        // whether it times out or is taken away.
        event.getEntity().m_146915_(false);

        if(event.getEntity() instanceof Player player) {
            ScoreboardUtils.SetTeamColor(player, ChatFormatting.WHITE);
        }
    }

    @Override
    public void onMobEffectRemoved(MobEffectEvent.Remove event) {
        event.getEntity().m_146915_(false);

        if(event.getEntity() instanceof Player player) {
            ScoreboardUtils.SetTeamColor(player, ChatFormatting.WHITE);
        }
    }

    @Override
    public @NotNull HashMap<Item, Item> getItemsToReplace() {
        HashMap<Item, Item> items = new HashMap<>();
        // Only this single mapping is replaced; ICustomMobDrop keeps the stack count.
        items.put(Items.f_42454_, Items.f_42415_);
        return items;
    }

    @Override
    public @NotNull HashMap<Item, Integer> getItemsToAdd() {
        return new HashMap<>();
    }

    @Override
    public float additionalFarPlaneDistance(int amplifier) {
        // Far and near share the same variable terms, so far always exceeds near by exactly 1.
        // With amplifier 1 and ENCH_EFF_COPPER_AMPL of 2, they add 5 and 4.
        return 2f + amplifier + Config.ENCH_EFF_COPPER_AMPL;
    }

    @Override
    public float additionalNearPlaneDistance(int amplifier) {
        return 1f + amplifier + Config.ENCH_EFF_COPPER_AMPL;
    }

    @Override
    public FogShape fogShape() {
        return FogShape.CYLINDER;
    }

    /**
     * The colour components (0.7, 0.3, 0.4) stay within the 0 to 1 range that ICustomFog asks for.
     */
    @Override
    public float getRed() {
        return 0.7F;
    }

    @Override
    public float getGreen() {
        return 0.3F;
    }

    @Override
    public float getBlue() {
        return 0.4F;
    }
}
