/*
 * A neutral mob effect whose ICustomFog values are all zero and whose fog shape is null.
 * ClientTest shows that while a player has it, the tear dimension's fog keeps its posted far
 * distance of 100 and its posted red of 0.5.
 */
package net.soltadex.mosaikenhancements.world.mobeffects.custom;

import com.mojang.blaze3d.shaders.FogShape;

import net.soltadex.mosaikenhancements.world.mobeffects.interfaces.ICustomFog;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

// While it is on, FogEvents leaves the fog of the tear dimension as it is
public class DebugFogEffect extends MobEffect implements ICustomFog {
    public DebugFogEffect() {
        // 0xFFFFFF is the colour handed to MobEffect.
        super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
    }

    @Override
    public float additionalFarPlaneDistance(int amplifier) {
        return 0;
    }

    @Override
    public float additionalNearPlaneDistance(int amplifier) {
        return 0;
    }

    @Override
    public FogShape fogShape() {
        // Returns null instead of a shape, so anything that reads fogShape here gets no shape.
        return null;
    }

    @Override
    public float getRed() {
        return 0;
    }

    @Override
    public float getGreen() {
        return 0;
    }

    @Override
    public float getBlue() {
        return 0;
    }
}
