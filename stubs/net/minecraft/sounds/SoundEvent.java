// Stand-in for Minecraft/Forge: a sound, by id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
    static SoundEvent of(String id) { return new SoundEvent(new ResourceLocation(id)); }
}
