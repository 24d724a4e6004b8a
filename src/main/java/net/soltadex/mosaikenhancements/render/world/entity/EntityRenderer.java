/*
 * Client-only mod-bus subscriber that forwards the renderer-registration event to
 * MobEntityGenerator, so the renderer for the white enderman is bound only on the physical client.
 */
package net.soltadex.mosaikenhancements.render.world.entity;

import net.soltadex.mosaikenhancements.datagen.entities.MobEntityGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mosaik_enhancements", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EntityRenderer {
    /**
     * This handler delegates to MobEntityGenerator, which holds the entity type together with its
     * renderer binding.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        MobEntityGenerator.registerRenderers(event);
    }
}
