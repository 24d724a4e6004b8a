// Stand-in for Minecraft/Forge: the sounds of a block.
package net.minecraft.world.level.block;

import net.minecraft.sounds.*;

public record SoundType(SoundEvent placeSound) {
    public static final SoundType STONE = new SoundType(SoundEvents.STONE_PLACE);

    public SoundEvent m_56777_() { return placeSound; }
}
