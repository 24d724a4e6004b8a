// Stand-in for Minecraft/Forge: registries whose entries are made by bootstrap functions (data generation).
package net.minecraft.core;

import java.util.*;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<RegistryBootstrap<?>> bootstraps = new ArrayList<>();

    /**
     * The registry key is ignored and every bootstrap writes into one shared map, unlike
     * Minecraft, which keeps separate entries for each registry.
     */
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
        bootstraps.add(bootstrap);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<ResourceKey<?>, Object> bootstrap() {
        Map<ResourceKey<?>, Holder.Reference<?>> holders = new HashMap<>();
        Map<ResourceKey<?>, Object> entries = new LinkedHashMap<>();
        BootstapContext context = new BootstapContext() {
            @Override
            public Holder.Reference m_255272_(ResourceKey key, Object value) {
                entries.put(key, value);
                Holder.Reference ref = holders.computeIfAbsent(key, Holder.Reference::new);
                ref.value = value;
                return ref;
            }

            @Override
            public HolderGetter m_255420_(ResourceKey registry) {
                return key -> holders.computeIfAbsent(key, Holder.Reference::new);
            }
        };
        for (RegistryBootstrap bootstrap : bootstraps) bootstrap.run(context);
        return entries;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }
}
