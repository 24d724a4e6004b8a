// Stand-in for Minecraft/Forge: the nether portal; what stands in it goes to the nether, or back to the overworld.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class NetherPortalBlock extends Block {
    public static final EnumProperty<Direction.Axis> f_54904_ = BlockStateProperties.f_61364_;

    public NetherPortalBlock(Properties properties) { super(properties); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_54904_); }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (level instanceof ServerLevel serverLevel && !entity.m_20159_() && entity.m_6072_() && !entity.m_20092_()) {
            // Moves the entity at once; Minecraft marks it as in a portal and moves it after its
            // wait time.
            ServerLevel target = serverLevel.m_7654_().m_129880_(level.m_46472_() == Level.f_46429_ ? Level.f_46428_ : Level.f_46429_);
            if (target != null) {
                entity.m_20091_();
                entity.m_5489_(target);
            }
        }
    }
}
