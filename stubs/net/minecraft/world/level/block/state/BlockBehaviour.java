// Stand-in for Minecraft/Forge: block behaviour, its properties and its states.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    @Deprecated
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) { }

    @Deprecated
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) { }

    public static class Properties {
        boolean collision = true;
        boolean air;
        FluidState fluid = FluidState.EMPTY;

        public static Properties m_284310_() { return new Properties(); }

        public Properties m_60910_() {
            collision = false;
            return this;
        }

        public Properties air() {
            air = true;
            return m_60910_();
        }

        public Properties liquid(FluidState fluid) {
            this.fluid = fluid;
            return m_60910_();
        }
    }

    public abstract static class BlockStateBase {
        private final Block owner;
        private final Map<Property<?>, Comparable<?>> values;
        private final List<BlockState> siblings;

        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values, List<BlockState> siblings) {
            this.owner = owner;
            this.values = values;
            this.siblings = siblings;
        }

        public Block m_60734_() { return owner; }

        public boolean m_60713_(Block block) { return owner == block; }

        public boolean m_60795_() { return owner.properties.air; }

        /**
         * This and the next method both return the collision flag here; Minecraft derives solidity
         * from the block's shape.
         */
        public boolean m_280296_() { return owner.properties.collision; }

        public boolean m_280555_() { return owner.properties.collision; }

        public FluidState m_60819_() { return owner.properties.fluid; }

        /**
         * Every block sounds as stone here; Minecraft returns the sound set in the block's
         * properties.
         */
        public SoundType m_60827_() { return SoundType.STONE; }

        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T m_61143_(Property<T> property) {
            if (!values.containsKey(property)) throw new IllegalArgumentException("No such property");
            return (T) values.get(property);
        }

        public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
            Map<Property<?>, Comparable<?>> wanted = new HashMap<>(values);
            wanted.put(property, value);
            for (BlockState s : siblings) if (((BlockStateBase) s).values.equals(wanted)) return s;
            throw new IllegalArgumentException("No such value: " + value);
        }
    }
}
