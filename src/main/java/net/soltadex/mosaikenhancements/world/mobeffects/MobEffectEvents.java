/*
 * Routes Forge mob effect events to the effect itself through three static handlers, registered on
 * the event bus for mod id mosaik_enhancements. Each handler returns early when f_46443_ on the
 * entity's m_9236_() is set or m_6084_() is false, then takes the MobEffect from the event's
 * instance and calls the matching hook only if it implements ICustomMobEffect.
 */
package net.soltadex.mosaikenhancements.world.mobeffects;

import java.util.Objects;

import net.soltadex.mosaikenhancements.world.mobeffects.interfaces.ICustomMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mosaik_enhancements")
public class MobEffectEvents {
    @SuppressWarnings("unused")
    @SubscribeEvent
    public static void onMobEffectAdded(MobEffectEvent.Added event) {
        if (event.getEntity().m_9236_().f_46443_)
            return;
        if (!event.getEntity().m_6084_()) return;

        // requireNonNull throws here if the event has no instance, because this handler has no
        // null check of its own.
        MobEffect effect = Objects.requireNonNull(event.getEffectInstance()).m_19544_();
        // Effects that do not implement ICustomMobEffect are skipped without any action.
        if(effect instanceof ICustomMobEffect customMobEffect) {
            customMobEffect.onMobEffectAdded(event);
        }

    }

    @SuppressWarnings("unused")
    @SubscribeEvent
    public static void onMobEffectExpired(MobEffectEvent.Expired event) {
        if (event.getEntity().m_9236_().f_46443_)
            return;
        if (!event.getEntity().m_6084_()) return;

        MobEffect effect = Objects.requireNonNull(event.getEffectInstance()).m_19544_();
        if(effect instanceof ICustomMobEffect customMobEffect) {
            customMobEffect.onMobEffectExpired(event);
        }

    }

    @SuppressWarnings("ConstantConditions")
    @SubscribeEvent
    public static void onMobEffectRemove(MobEffectEvent.Remove event) {
        if (event.getEntity().m_9236_().f_46443_)
            return;
        if (!event.getEntity().m_6084_()) return;
        // A Remove event may carry no instance, so this return keeps requireNonNull below from
        // throwing.
        if (event.getEffectInstance() == null) {
            return;
        }
        MobEffect effect = Objects.requireNonNull(event.getEffectInstance()).m_19544_();
        if(effect instanceof ICustomMobEffect customMobEffect) {
            customMobEffect.onMobEffectRemoved(event);
        }
    }
}
