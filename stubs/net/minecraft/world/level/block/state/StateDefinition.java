// Stand-in for Minecraft/Forge: every state of a block, one for each combination of its property values.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<S> states = new ArrayList<>();

    @SuppressWarnings("unchecked")
    StateDefinition(Block owner, List<Property<?>> properties) {
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>(List.of(new HashMap<>()));
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combinations)
                for (Comparable<?> value : property.getPossibleValues()) {
                    Map<Property<?>, Comparable<?>> m = new HashMap<>(c);
                    m.put(property, value);
                    next.add(m);
                }
            combinations = next;
        }
        for (Map<Property<?>, Comparable<?>> values : combinations) states.add((S) new BlockState(owner, values, (List<BlockState>) states));
    }

    public List<S> m_61056_() { return states; }

    public S m_61090_() { return states.get(0); }

    public static class Builder<O, S> {
        private final Block owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(Block owner) { this.owner = owner; }

        public Builder<O, S> m_61104_(Property<?>... add) {
            // Duplicates are accepted here; Minecraft's builder throws on a duplicate property
            // name and on a property with fewer than two values.
            properties.addAll(List.of(add));
            return this;
        }

        public StateDefinition<O, S> create() { return new StateDefinition<>(owner, properties); }
    }
}
