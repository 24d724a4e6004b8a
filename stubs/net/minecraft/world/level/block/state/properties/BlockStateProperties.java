// Stand-in for Minecraft/Forge: the game's block-state properties used here.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final BooleanProperty f_61448_ = new BooleanProperty("powered");
    public static final BooleanProperty f_61450_ = new BooleanProperty("signal_fire");
    public static final EnumProperty<Direction.Axis> f_61364_ = new EnumProperty<>("axis", Direction.Axis.X, Direction.Axis.Z);
}
