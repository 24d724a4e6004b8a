/*
 * Declares callbacks a mob effect implements to react when Forge reports it added, expired or
 * removed.
 */
package net.soltadex.mosaikenhancements.world.mobeffects.interfaces;

import net.minecraftforge.event.entity.living.MobEffectEvent;

public interface ICustomMobEffect {

     void onMobEffectAdded(MobEffectEvent.Added event);

     /**
      * Expiry and removal arrive as separate Forge events, so each has its own hook.
      */
     void onMobEffectExpired(MobEffectEvent.Expired event);

     void onMobEffectRemoved(MobEffectEvent.Remove event);

}
