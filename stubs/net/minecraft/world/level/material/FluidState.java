// Stand-in for Minecraft/Forge: the fluid in a block; water is in the water tag.
package net.minecraft.world.level.material;

import net.minecraft.tags.*;

public record FluidState(TagKey<Fluid> tag) {
    public static final FluidState EMPTY = new FluidState(null);
    public static final FluidState WATER = new FluidState(FluidTags.f_13131_);

    public boolean m_205070_(TagKey<Fluid> tag) { return tag.equals(this.tag); }
}
