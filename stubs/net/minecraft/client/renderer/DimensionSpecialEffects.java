// Stand-in for Minecraft/Forge: how a dimension's sky looks; registered effects by id.
package net.minecraft.client.renderer;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class DimensionSpecialEffects {
    public static final Map<ResourceLocation, DimensionSpecialEffects> EFFECTS = new HashMap<>();
    private final SkyType skyType;

    /**
     * Only skyType is kept, whereas Minecraft's class also stores the other four settings.
     */
    public DimensionSpecialEffects(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap, boolean constantAmbientLight) {
        this.skyType = skyType;
    }

    public static DimensionSpecialEffects forId(ResourceLocation id) { return EFFECTS.get(id); }

    public SkyType skyType() { return skyType; }

    public enum SkyType {
        NONE, NORMAL, END
    }
}
