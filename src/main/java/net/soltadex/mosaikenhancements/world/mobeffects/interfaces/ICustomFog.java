package net.soltadex.mosaikenhancements.world.mobeffects.interfaces;

import com.mojang.blaze3d.shaders.FogShape;

/**
 * Read with the amplifier of the active instance. Offsets are added to the base plane distances,
 * and each colour component must lie in 0F to 1F.
 */
public interface ICustomFog {
    /**
     * Registers the additional distance in meters added to the base far plane distance.
     *
     * @return The additional far plane distance in meters
     */
    float additionalFarPlaneDistance(int amplifier);

    /**
     * Registers the additional distance in meters added to the base near plane distance.
     *
     * @return The additional near plane distance in meters
     */
    float additionalNearPlaneDistance(int amplifier);

    /**
     * Registers the fog shape.
     * @return The {@link FogShape}.
     */
    FogShape fogShape();

    /**
     * The red component used for fog color.
     * @return The red component which should be between 0F and 1F.
     */
    float getRed();

    /**
     * The green component used for fog color.
     * @return The green component which should be between 0F and 1F.
     */
    float getGreen();

    /**
     * The blue component used for fog color.
     * @return The blue component which should be between 0F and 1F.
     */
    float getBlue();
}
