// Stand-in for Minecraft/Forge: a registry of entries by id.
package net.minecraft.core;

public interface Registry<T> {
}
