// Stand-in for Minecraft/Forge: a reference to a registry entry.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        T value;

        Reference(ResourceKey<T> key) {
            this.key = key;
        }

        public ResourceKey<T> key() { return key; }

        @Override
        public T value() {
            if (value == null) throw new IllegalStateException("Unbound value: " + key);
            return value;
        }
    }
}
