// Stand-in for Minecraft/Forge: a registry lookup; Provider gives the registries.
package net.minecraft.core;

public interface HolderLookup<T> extends HolderGetter<T> {
    interface Provider {
    }
}
