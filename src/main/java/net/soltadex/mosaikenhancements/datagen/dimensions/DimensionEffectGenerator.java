/*
 * Registers the client-side dimension effect under the id mosaik_enhancements:tear_dim, built as a
 * TearDimensionSpecialEffect from a fixed cloud-height value, an END sky type and three boolean
 * flags.
 */
package net.soltadex.mosaikenhancements.datagen.dimensions;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;

public class DimensionEffectGenerator {
    public static void registerDimensionEffects(final RegisterDimensionSpecialEffectsEvent event) {
        event.register(
                new ResourceLocation("mosaik_enhancements", "tear_dim"),
                new TearDimensionSpecialEffect(
                        300F,
                        true,
                        DimensionSpecialEffects.SkyType.END,
                        false,
                        true
                )
        );
    }
}
