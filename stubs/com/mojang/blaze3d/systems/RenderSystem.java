// Stand-in for Minecraft/Forge: the render state; it keeps the fog values last set.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.shaders.FogShape;

public class RenderSystem {
    private static FogShape fogShape = FogShape.SPHERE;
    private static float fogStart;
    private static float fogEnd = 1.0F;
    private static final float[] fogColor = {0, 0, 0, 1};

    public static void setShaderFogShape(FogShape shape) { fogShape = shape; }

    public static FogShape getShaderFogShape() { return fogShape; }

    public static void setShaderFogStart(float start) { fogStart = start; }

    public static void setShaderFogEnd(float end) { fogEnd = end; }

    public static float getShaderFogEnd() { return fogEnd; }

    public static void setShaderFogColor(float r, float g, float b) {
        fogColor[0] = r;
        fogColor[1] = g;
        fogColor[2] = b;
    }

    /**
     * Returns a copy here, whereas Minecraft's RenderSystem hands back its own array.
     */
    public static float[] getShaderFogColor() { return fogColor.clone(); }
}
