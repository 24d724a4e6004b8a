// Stand-in for Minecraft/Forge: marks code that only exists on one side.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface OnlyIn {
    /**
     * Nothing is stripped on the other side here, unlike Forge.
     */
    Dist value();
}
