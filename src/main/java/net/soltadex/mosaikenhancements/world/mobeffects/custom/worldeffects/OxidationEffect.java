/*
 * A neutral mob effect whose length tracks a per-entity counter kept in a static map. While
 * m_20071_ holds, the effect is made indefinite and the counter rises; from 200 on, every 40th
 * count deals 2 damage and, for server players, unlocks an advancement. Otherwise the effect is
 * turned into a finite one as long as the counter, and the counter falls each call until it
 * reaches zero, at which point both the entry and the effect are removed. Its event hooks do
 * nothing.
 */
package net.soltadex.mosaikenhancements.world.mobeffects.custom.worldeffects;

import java.util.HashMap;
import java.util.Map;

import net.soltadex.mosaikenhancements.client.advancements.AdvancementsManager;
import net.soltadex.mosaikenhancements.datagen.MobEffectGenerator;
import net.soltadex.mosaikenhancements.world.mobeffects.interfaces.ICustomMobEffect;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.MobEffectEvent;

public class OxidationEffect extends MobEffect implements ICustomMobEffect {
    public OxidationEffect() {
        super(MobEffectCategory.NEUTRAL, 0x476C3E);
    }

    private static final Map<LivingEntity, Integer> rustTimer = new HashMap<>();
    private final int OXIDATE_DELAY = 200;
    private int timeInWater;

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {

        // The count is read before branching, so the wet branch counts up and the dry branch
        // counts down from the same stored value.
        int timeInWater = rustTimer.getOrDefault(entity, 0);

        if(entity.m_20071_()) {

            MobEffectInstance mobEffectInstance = entity.m_21124_(this);

            // Returning here skips the final put, so the stored count is left untouched.
            if(mobEffectInstance == null) {
                return;
            }

            SetDuration(mobEffectInstance, entity, -1);

            timeInWater++;

            if(!entity.m_21023_(MobEffects.f_19597_)) {
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 4, false, false, false));
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, 0, false, false, false));
            }

            if(timeInWater >= OXIDATE_DELAY) {
                // Damage lands at counts 200, 240, 280 and so on, which is one hit per 40 calls.
                if(timeInWater%40 == 0) {
                    entity.m_6469_(entity.m_269291_().m_269063_(), 2.0F);

                    if(entity instanceof ServerPlayer player) {
                        player.m_36324_().m_38703_(10.0F);
                        AdvancementsManager.UnlockAdvancement(
                                player,
                                AdvancementsManager.OxidateAdvancement);
                    }
                }
            }
        } else {
            MobEffectInstance mobEffectInstance = entity.m_21124_(this);

            if(mobEffectInstance == null) {
                return;
            }

            // This only takes effect on the first dry call after wet ones: 250 wet counts turn the
            // indefinite effect into one of 250 ticks.
            SetDuration(mobEffectInstance, entity, timeInWater);

            if(timeInWater > 0) {
                --timeInWater ;
            }

            // Returning before the put stops the entry from being stored again after it has been
            // removed.
            if(timeInWater <= 0) {
                rustTimer.remove(entity);

                entity.m_21195_(this);
                return;
            }
        }

        rustTimer.put(entity, timeInWater);
    }

    /**
     * The instance is rebuilt only when the mode changes: -1 is requested while m_267577_ is
     * false, or a finite length while it is true. The rebuilt effect always has amplifier 0, and
     * all its flags are on.
     */
    private void SetDuration(MobEffectInstance mobEffectInstance, LivingEntity entity, int duration) {

        if(duration == -1 && mobEffectInstance.m_267577_()) {
            return;
        }

        if(duration >= 0 && !mobEffectInstance.m_267577_()) {
            return;
        }

        entity.m_21195_(mobEffectInstance.m_19544_());
        entity.m_7292_(new MobEffectInstance(MobEffectGenerator.OXIDATION_EFFECT.get(), duration, 0, true, true, true));
    }

    /**
     * All three lifecycle hooks are empty, so cleanup relies on the per-tick logic above.
     */
    @Override
    public void onMobEffectAdded(MobEffectEvent.Added event) {
    }

    @Override
    public void onMobEffectExpired(MobEffectEvent.Expired event) {
    }

    @Override
    public void onMobEffectRemoved(MobEffectEvent.Remove event) {
    }

}
