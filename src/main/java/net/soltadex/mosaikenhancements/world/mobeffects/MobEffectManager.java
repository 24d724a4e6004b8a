/*
 * Shared setup that each of the copper, iron, gold and netherite enchanting effects calls from its
 * onMobEffectAdded, passing itself and its own ChatFormatting. It strips every other enchanting
 * tier from the entity, so only one of the four stays active. It then sets m_146915_ to true and
 * gives a player that team color. Each effect class undoes the flag and the color in its own
 * expiry and removal handlers.
 */
package net.soltadex.mosaikenhancements.world.mobeffects;

import java.util.ArrayList;
import java.util.List;

import net.soltadex.mosaikenhancements.datagen.MobEffectGenerator;
import net.soltadex.mosaikenhancements.utils.ScoreboardUtils;
import net.minecraft.ChatFormatting;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.MobEffectEvent;

public class MobEffectManager {
    public static void EnchantingPotionEffectPrepareAdd(LivingEntity entity, ChatFormatting formattingColor, MobEffect addedEffect) {
        List<MobEffect> mobEffectsToRemove = new ArrayList<>();
        for(MobEffectInstance mobEffectInstance : entity.m_21220_()) {
            MobEffect mobEffect = mobEffectInstance.m_19544_();

            // Skipping the effect being added keeps it from removing itself: adding gold to an
            // entity that holds copper and gold removes only copper.
            if(mobEffect == addedEffect) {
                continue;
            }
            
            if(mobEffect == MobEffectGenerator.COPPER_ENCHANTING_EFFECT.get()) {
                mobEffectsToRemove.add(mobEffect);
            }
            
            if(mobEffect == MobEffectGenerator.IRON_ENCHANTING_EFFECT.get()) {
                mobEffectsToRemove.add(mobEffect);
            }
            
            if(mobEffect == MobEffectGenerator.GOLD_ENCHANTING_EFFECT.get()) {
                mobEffectsToRemove.add(mobEffect);
            }
            
            if(mobEffect == MobEffectGenerator.NETHERITE_ENCHANTING_EFFECT.get()) {
                mobEffectsToRemove.add(mobEffect);
            }
        }

        // Removal waits until the scan is done, so the loop never walks a collection that m_21195_
        // is changing.
        for(MobEffect mobEffect : mobEffectsToRemove) {
            entity.m_21195_(mobEffect);
        }

        entity.m_146915_(true);
        // Only players get a team color; other living entities get just the flag set above.
        if(entity instanceof Player player)
            ScoreboardUtils.SetTeamColor(player, formattingColor);
    }

    public static void EnchantingPotionEffectPrepareRemove(MobEffectEvent.Remove event) {

    }

    public static void DrownEntityEffect(LivingEntity entity, float amplifier) {

    }
}
