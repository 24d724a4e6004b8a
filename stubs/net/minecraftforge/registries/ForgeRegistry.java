// Stand-in for Minecraft/Forge: a registry, one for each registry key.
package net.minecraftforge.registries;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> ALL = new ConcurrentHashMap<>();
    final ResourceKey<? extends Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();

    private ForgeRegistry(ResourceKey<? extends Registry<V>> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> get(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) ALL.computeIfAbsent(key.m_135782_(), k -> new ForgeRegistry<>(key));
    }

    static <V> ForgeRegistry<V> get(String name) { return get(ResourceKey.createRegistryKey(new ResourceLocation(name))); }

    /**
     * Any unknown id falls back to the entry registered as air, in every registry, or null without
     * one; Forge falls back only to a registry's own default key.
     */
    public synchronized V getValue(ResourceLocation id) { return byId.getOrDefault(id, byId.get(new ResourceLocation("air"))); }

    public synchronized ResourceLocation getKey(V value) { return ids.get(value); }

    public synchronized boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }

    public synchronized Collection<V> getValues() { return new ArrayList<>(byId.values()); }

    public synchronized void register(ResourceLocation id, V value) {
        byId.put(id, value);
        ids.put(value, id);
    }
}
