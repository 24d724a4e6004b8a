// Stand-in for Minecraft/Forge: an interned key of an element in a registry.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;

/**
 * Unlike Minecraft's ResourceKey, this stub defines no toString, so printing a key shows only its
 * object identity.
 */
public class ResourceKey<T> {
    private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    private final ResourceLocation registryName;
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation registryName, ResourceLocation location) {
        this.registryName = registryName;
        this.location = location;
    }

    @SuppressWarnings("unchecked")
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) {
        return (ResourceKey<T>) VALUES.computeIfAbsent(registry.location + " / " + id, k -> new ResourceKey<>(registry.location, id));
    }

    @SuppressWarnings("unchecked")
    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation id) {
        return (ResourceKey<Registry<T>>) VALUES.computeIfAbsent("minecraft:root / " + id, k -> new ResourceKey<>(new ResourceLocation("root"), id));
    }

    public ResourceLocation m_135782_() { return location; }

    public ResourceLocation registry() { return registryName; }
}
