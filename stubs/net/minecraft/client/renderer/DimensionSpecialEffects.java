// Stand-in for Minecraft/Forge: how a dimension's sky, clouds and light look; registered effects by id.
package net.minecraft.client.renderer;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class DimensionSpecialEffects {
    public static final Map<ResourceLocation, DimensionSpecialEffects> EFFECTS = new HashMap<>();
    private final float cloudLevel;
    private final boolean hasGround;
    private final SkyType skyType;
    private final boolean forceBrightLightmap;
    private final boolean constantAmbientLight;

    public DimensionSpecialEffects(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap, boolean constantAmbientLight) {
        this.cloudLevel = cloudLevel;
        this.hasGround = hasGround;
        this.skyType = skyType;
        this.forceBrightLightmap = forceBrightLightmap;
        this.constantAmbientLight = constantAmbientLight;
    }

    public static DimensionSpecialEffects forId(ResourceLocation id) { return EFFECTS.get(id); }

    public float getCloudHeight() { return cloudLevel; }

    public boolean hasGround() { return hasGround; }

    public SkyType skyType() { return skyType; }

    public boolean forceBrightLightmap() { return forceBrightLightmap; }

    public boolean constantAmbientLight() { return constantAmbientLight; }

    public enum SkyType {
        NONE, NORMAL, END
    }
}
