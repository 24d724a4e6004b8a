package net.soltadex.mosaikenhancements.world.mobs;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.MushroomCow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mosaik_enhancements")
public class MobAI {

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        // Check if the entity is a mooshroom
        if (event.getEntity().m_6095_() == EntityType.f_20504_) {
            // Add a custom goal to the mooshroom
            MushroomCow cow = (MushroomCow) event.getEntity();
            cow.f_21345_.m_25352_(1, new AvoidBlockGoal<>(cow, Blocks.f_152544_, 1.5)); // 1 is the priority of the goal, MOSS_BLOCK is the block to avoid, 1.5 is the speed modifier
        }
    }

    public static class AvoidBlockGoal<T extends Mob> extends Goal {
        private final T mob;
        private final Block blockType;
        private final double speed;
        private BlockPos blockPos;

        public AvoidBlockGoal(T mob, Block blockType, double speed) {
            this.mob = mob;
            this.blockType = blockType;
            this.speed = speed;
        }

        @Override
        public boolean m_8036_() {
            // Check if the mob is near the specified block type
            blockPos = findNearbyMossBlock();
            return blockPos != null;
        }

        @Override
        public void m_8056_() {
            // Set the mob to move away from the moss block
            if (blockPos != null) {
                Vec3 cowPosition = Vec3.m_82539_(mob.m_20183_());
                Vec3 mossPosition = Vec3.m_82539_(blockPos);
                Vec3 direction = cowPosition.m_82546_(mossPosition).m_82541_(); // Get direction away from moss block
                Vec3 targetPosition = cowPosition.m_82549_(direction.m_82490_(10)); // Move away by 10 blocks
                mob.m_21573_().m_26519_(targetPosition.f_82479_, targetPosition.f_82480_, targetPosition.f_82481_, speed); // Set the path to the target position with the specified speed
            }
        }

        @Override
        public boolean m_8045_() {
            // Continue fleeing until the current path is finished
            return !mob.m_21573_().m_26571_();
        }

        private BlockPos findNearbyMossBlock() {
            BlockPos cowPos = mob.m_20183_();
            Level level = mob.m_9236_();
            int radius = 10; // Radius to search for moss blocks

            for (int x = -radius; x <= radius; x++) {
                for (int y = -radius; y <= radius; y++) {
                    for (int z = -radius; z <= radius; z++) {
                        BlockPos pos = cowPos.m_7918_(x, y, z);
                        BlockState state = level.m_8055_(pos);
                        if (state.m_60713_(blockType)) {
                            return pos; // Return the position of the moss block
                        }
                    }
                }
            }
            return null; // No moss block found
        }
    }
}
