/*
 * Only forwards its five sky settings to DimensionSpecialEffects and adds no behaviour of its own.
 */
package net.soltadex.mosaikenhancements.datagen.dimensions;

import net.minecraft.client.renderer.DimensionSpecialEffects;

public class TearDimensionSpecialEffect extends DimensionSpecialEffects {
    public TearDimensionSpecialEffect(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap, boolean constantAmbientLight) {
        super(cloudLevel, hasGround, skyType, forceBrightLightmap, constantAmbientLight);
    }
}
