/*
 * Overrides fog for a player in the MosaikDimensions.TEAR_DIM_LEVEL_KEY dimension through two
 * client-side Forge viewport events, both at highest priority. The fog-distance handler starts
 * from a far plane of 10 and adds to it for each ICustomFog effect on the player. The color
 * handler takes the color of the first ICustomFog effect it finds, or black if there is none.
 * Having MobEffectGenerator.DEBUG_FOG_EFFECT leaves the fog settings to other handlers.
 */
package net.soltadex.mosaikenhancements.render.world.fog;

import com.mojang.blaze3d.shaders.FogShape;
import com.mojang.blaze3d.systems.RenderSystem;

import net.soltadex.mosaikenhancements.datagen.MobEffectGenerator;
import net.soltadex.mosaikenhancements.world.mobeffects.interfaces.ICustomFog;
import net.soltadex.mosaikenhancements.worldgen.dimension.MosaikDimensions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "mosaik_enhancements", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FogEvents {

    /**
     * Skips events that are already canceled, where m_90592_ yields no Player, or where the player
     * is outside the tear dimension.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent( priority = EventPriority.HIGHEST)
    public static void onFogDensity(final ViewportEvent.RenderFog event) {

        if(event.isCanceled()) {
            return;
        }

        if (!(event.getCamera().m_90592_() instanceof Player player)) {
            return;
        }

        if(player.m_9236_().m_46472_() != MosaikDimensions.TEAR_DIM_LEVEL_KEY) {
            return;
        }

        // Forge applies a RenderFog handler's changed distances only when the event is canceled.
        event.setCanceled(true);
        float maxFarPlaneDistance = 10;
        FogShape fogshape = null;


        for (MobEffectInstance mobEffectInstance : player.m_21220_()) {
            if (mobEffectInstance.m_19544_() instanceof ICustomFog customFog) {
                if (mobEffectInstance.m_19544_() == MobEffectGenerator.DEBUG_FOG_EFFECT.get()) {
                    return;
                }
                // The additions add up across effects, so two effects each adding 5 give 10 + 5 +
                // 5 = 20.
                maxFarPlaneDistance += customFog.additionalFarPlaneDistance(mobEffectInstance.m_19564_());
                // When several effects match, the fog shape from the last one iterated is the one
                // used.
                fogshape = customFog.fogShape();
            }
        }

        // With no fog shape from any effect, the current shape is kept and only the start and end
        // change.
        if (fogshape != null) {
            RenderSystem.setShaderFogShape(fogshape);
            event.setFogShape(fogshape);
        }
        // Fog starts at the camera, so it thickens across the whole range up to the far plane.
        RenderSystem.setShaderFogStart(0.0F);
        RenderSystem.setShaderFogEnd(maxFarPlaneDistance);
        event.setNearPlaneDistance(0);
        event.setFarPlaneDistance(maxFarPlaneDistance);
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent( priority = EventPriority.HIGHEST)
    public static void onComputeFogEvent(final ViewportEvent.ComputeFogColor event) {

        if (event.isCanceled()) {
            return;
        }

        if (!(event.getCamera().m_90592_() instanceof Player player)) {
            return;
        }

        if (player.m_9236_().m_46472_() != MosaikDimensions.TEAR_DIM_LEVEL_KEY) {
            return;
        }

        if (player.m_21023_(MobEffectGenerator.DEBUG_FOG_EFFECT.get())) {
            return;
        }

        SetFogColor(event, player);
    }

    /**
     * Stops at the first matching effect, so any later effects' colors are ignored.
     */
    private static void SetFogColor(final ViewportEvent.ComputeFogColor event, Player player) {
        float dR = 0f;
        float dG = 0f;
        float dB = 0f;

        for (MobEffectInstance mobEffectInstance : player.m_21220_()) {
            if (mobEffectInstance.m_19544_() instanceof ICustomFog customFog) {
                dR = customFog.getRed();
                dG = customFog.getGreen();
                dB = customFog.getBlue();

                break;
            }
        }

        // The color goes both to the shader and to the event so the two match.
        RenderSystem.setShaderFogColor(dR, dG, dB);
        event.setRed(dR);
        event.setGreen(dG);
        event.setBlue(dB);
    }
}
