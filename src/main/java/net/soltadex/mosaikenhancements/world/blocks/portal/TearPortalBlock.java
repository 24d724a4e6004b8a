/*
 * Acts as a portal between the tear dimension and the level keyed by Level.f_46428_, and draws its
 * ambient sound and particles. Each player gets a counter in the static PlayerPortalCooldowns map.
 * Every contact either lowers that counter or teleports the player and resets it to 300, while
 * other entities go straight through. handleTeleportation switches dimension through a
 * TearPortalForcer, which picks the arrival spot.
 */
package net.soltadex.mosaikenhancements.world.blocks.portal;

import java.util.HashMap;

import net.soltadex.mosaikenhancements.Config;
import net.soltadex.mosaikenhancements.worldgen.dimension.MosaikDimensions;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class TearPortalBlock extends NetherPortalBlock {

    /**
     * Keyed by Player instance and shared by every block of this type. Entries are added on first
     * contact and never removed here.
     */
    public static HashMap<Player, Integer> PlayerPortalCooldowns = new HashMap<>();

    public TearPortalBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        Integer playerPortalCooldown;
        if (entity instanceof Player player){
            // Seeding the counter with 300 means the get below never returns null.
            if(!PlayerPortalCooldowns.containsKey(player)){
                PlayerPortalCooldowns.put(player, 300);
            }
            playerPortalCooldown = PlayerPortalCooldowns.get(player);

            // Skipped while the player is still on portal cooldown
            if (entity.m_6072_() && entity.m_6084_() && entity.m_20092_())
            {
                // The counter only drops while all three checks hold, so 300 becomes 299. If any
                // check fails, the player is sent through instead.
                PlayerPortalCooldowns.put(player,playerPortalCooldown - 1);
                entity.m_20091_();
            }else {
                // Handle Player teleportation
                handleTeleportation(player);
                PlayerPortalCooldowns.put(player,300);
            }
        }else if (!entity.m_20092_()){
            // Send all other Entities directly to the other Dimension
            handleTeleportation(entity);
        }

    }

    protected void handleTeleportation(Entity entity){

        Level level = entity.m_9236_();
        // On any level that is not a ServerLevel the call does nothing.
        if (level instanceof ServerLevel serverLevel) {
            entity.m_6078_();

            MinecraftServer server = serverLevel.m_7654_();
            // The target toggles: from the tear dimension it is Level.f_46428_, and from anywhere
            // else it is the tear dimension.
            ResourceKey<Level> destinationKey = (level.m_46472_() == MosaikDimensions.TEAR_DIM_LEVEL_KEY) ? Level.f_46428_ : MosaikDimensions.TEAR_DIM_LEVEL_KEY;
            ServerLevel dimension = server.m_129880_(destinationKey);
            // Nothing happens if the target level is missing, the config flag is off or m_20159_
            // is true.
            if (dimension != null && Config.TEAR_DIMENSION_ENABLED && !entity.m_20159_()) {
                level.m_46473_().m_6180_("portal");
                entity.m_20091_();
                entity.changeDimension(dimension, new TearPortalForcer(dimension));
                level.m_46473_().m_7238_();
            }

        }
    }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        if (random.m_188503_(100) == 0) {
            level.m_7785_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, SoundEvents.f_12286_, SoundSource.BLOCKS, 0.5F, random.m_188501_() * 0.4F + 0.8F, false);
        }

        for(int i = 0; i < 4; ++i) {
            double x = pos.m_123341_() + random.m_188500_();
            double y = pos.m_123342_() + random.m_188500_();
            double z = pos.m_123343_() + random.m_188500_();
            double xSpeed = (random.m_188501_() - 0.5) * 0.5;
            double ySpeed = (random.m_188501_() - 0.5) * 0.5;
            double zSpeed = (random.m_188501_() - 0.5) * 0.5;
            // This maps 0 to -1 and 1 to 1, picking one face of the block.
            int side = random.m_188503_(2) * 2 - 1;
            // If neither neighbour is this block, particles start at x offset 0.25 or 0.75 and
            // move outward along x. Otherwise the same happens along z.
            if (!level.m_8055_(pos.m_122024_()).m_60713_(this) && !level.m_8055_(pos.m_122029_()).m_60713_(this)) {
                x = pos.m_123341_() + 0.5 + 0.25 * side;
                xSpeed = random.m_188501_() * 2.0 * side;
            } else {
                z = pos.m_123343_() + 0.5 + 0.25 * side;
                zSpeed = random.m_188501_() * 2.0 * side;
            }

            level.m_7106_(ParticleTypes.f_123789_, x, y, z, xSpeed, ySpeed, zSpeed);
        }
    }

}
