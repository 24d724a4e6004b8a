/*
 * Forge event handlers that adjust living entities on the game event bus, each registered
 * statically through the subscriber annotation. Spawns named grue are blocked in the deep void
 * dimension. Death drops are handed to any active effect that implements ICustomMobDrop.
 * Travelling into the tear dimension adds a permanent hidden effect, and leaving it removes that
 * effect. Fall damage is zeroed for entities carrying the iron enchanting effect.
 */
package net.soltadex.mosaikenhancements.world.entities;

import net.soltadex.mosaikenhancements.datagen.MobEffectGenerator;
import net.soltadex.mosaikenhancements.world.mobeffects.interfaces.ICustomMobDrop;
import net.soltadex.mosaikenhancements.worldgen.dimension.MosaikDimensions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mosaik_enhancements", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LivingEntityEvents {

    @SubscribeEvent
    public static void onLivingEntitySpawn(final MobSpawnEvent event) {
        // Leaves the event untouched when this level check holds, so the dimension test below runs
        // only when it is false.
        if (event.getLevel().m_5776_()) {
            return;
        }

        if (event.getLevel() instanceof Level world) {

            ResourceLocation world_name = world.m_220362_().m_135782_();

            // Matches the full namespaced dimension id as text, so only that one dimension is
            // affected.
            if (!world_name.toString().equals("the_deep_void:deep_void")) {
                return;
            }

            Entity entity = event.getEntity();
            String entity_name = entity.m_7755_().getString();

            // Compares the entity's name text case-insensitively, so "Grue" and "GRUE" are blocked
            // as well.
            if (entity_name.equalsIgnoreCase("grue")) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingEntityDrops(final LivingDropsEvent event) {
        LivingEntity entity = event.getEntity();

        if (entity.m_9236_().f_46443_) {
            return;
        }

        // Continues only on a ServerLevel.
        if (!(entity.m_9236_() instanceof ServerLevel)) {
            return;
        }

        // Each active effect implementing ICustomMobDrop receives the same event, so several
        // effects can alter the drops in turn.
        for(MobEffectInstance effectData : entity.m_21220_()) {
            MobEffect mobEffect = effectData.m_19544_();

            if(mobEffect instanceof ICustomMobDrop customMobDrop) {
                customMobDrop.onLivingEntityDrops(event);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingEntityTravelToDimension(EntityTravelToDimensionEvent event) {
        if (!(event.getEntity() instanceof LivingEntity entity)) {
            return;
        }

        if (entity.m_9236_().f_46443_) {
            return;
        }

        if (event.getDimension() == MosaikDimensions.TEAR_DIM_LEVEL_KEY) {
            // Uses duration -1 and amplifier 0, and the three boolean arguments set ambient on
            // while hiding particles and icon.
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, -1, 0, true, false, false));
        } else {
            // Removes the effect only when leaving the tear dimension, not on other trips.
            if(entity.m_9236_().m_46472_() == MosaikDimensions.TEAR_DIM_LEVEL_KEY) {
                entity.m_21195_(MobEffects.f_19610_);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingEntityFall(final LivingFallEvent event) {
        LivingEntity entity = event.getEntity();

        if(entity == null) {
            return;
        }

        if(entity.m_21023_(MobEffectGenerator.IRON_ENCHANTING_EFFECT.get())) {
            // A multiplier of zero scales the fall damage down to nothing.
            event.setDamageMultiplier(0f);
        }
    }
}
