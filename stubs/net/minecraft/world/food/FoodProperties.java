// Stand-in for Minecraft/Forge: what a food gives, with each effect's probability.
package net.minecraft.world.food;

import java.util.*;
import java.util.function.Supplier;

import com.mojang.datafixers.util.Pair;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final List<Pair<Supplier<MobEffectInstance>, Float>> effects;

    FoodProperties(int nutrition, List<Pair<Supplier<MobEffectInstance>, Float>> effects) {
        this.nutrition = nutrition;
        this.effects = effects;
    }

    public int m_38744_() { return nutrition; }

    public List<Pair<MobEffectInstance, Float>> m_38749_() {
        List<Pair<MobEffectInstance, Float>> list = new ArrayList<>();
        for (Pair<Supplier<MobEffectInstance>, Float> e : effects) list.add(Pair.of(e.getFirst().get(), e.getSecond()));
        return list;
    }

    public static class Builder {
        private int nutrition;
        private final List<Pair<Supplier<MobEffectInstance>, Float>> effects = new ArrayList<>();

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        /**
         * The saturation modifier is ignored here; Minecraft stores it in the built properties.
         */
        public Builder m_38758_(float saturation) { return this; }

        public Builder effect(Supplier<MobEffectInstance> effect, float probability) {
            effects.add(Pair.of(effect, probability));
            return this;
        }

        public FoodProperties m_38767_() { return new FoodProperties(nutrition, effects); }
    }
}
