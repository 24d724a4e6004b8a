package net.soltadex.mosaikenhancements.world.blocks.portal;

import java.util.HashMap;

import net.soltadex.mosaikenhancements.Config;
import net.soltadex.mosaikenhancements.worldgen.dimension.MosaikDimensions;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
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

    public static HashMap<Player, Integer> HandlePortalPlayerList = new HashMap<>();

    public TearPortalBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        Integer playerPortalCooldown;
        if (entity instanceof Player player){
            if(!HandlePortalPlayerList.containsKey(player)){
                HandlePortalPlayerList.put(player, 300);
            }
            playerPortalCooldown = HandlePortalPlayerList.get(player);

            // Skipped while the player is still on portal cooldown
            if (entity.m_6072_() && entity.m_6084_() && entity.m_20092_())
            {
                HandlePortalPlayerList.put(player,playerPortalCooldown.intValue() - 1);
                entity.m_20091_();
            }else {
                // Handle Player teleportation
                handleTeleportation(player);
                HandlePortalPlayerList.put(player,300);
            }
        }else if (!entity.m_20092_()){
            // Send all other Entities directly to the other Dimension
            handleTeleportation(entity);
        }

    }

    protected void handleTeleportation(Entity entity){

        Level level = entity.m_9236_();
        if (level instanceof ServerLevel serverLevel) {
            entity.m_6078_();

            MinecraftServer minecraftserver = serverLevel.m_7654_();
            ResourceKey<Level> currentDimensionKey = (level.m_46472_() == MosaikDimensions.TEAR_DIM_LEVEL_KEY) ? Level.f_46428_ : MosaikDimensions.TEAR_DIM_LEVEL_KEY;
            ServerLevel dimension = minecraftserver.m_129880_(currentDimensionKey);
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
            level.m_7785_((double)pos.m_123341_() + (double)0.5F, (double)pos.m_123342_() + (double)0.5F, (double)pos.m_123343_() + (double)0.5F, SoundEvents.f_12286_, SoundSource.BLOCKS, 0.5F, random.m_188501_() * 0.4F + 0.8F, false);
        }

        for(int i = 0; i < 4; ++i) {
            double d0 = (double)pos.m_123341_() + random.m_188500_();
            double d1 = (double)pos.m_123342_() + random.m_188500_();
            double d2 = (double)pos.m_123343_() + random.m_188500_();
            double d3 = ((double)random.m_188501_() - 0.5) * 0.5;
            double d4 = ((double)random.m_188501_() - 0.5) * 0.5;
            double d5 = ((double)random.m_188501_() - 0.5) * 0.5;
            int j = random.m_188503_(2) * 2 - 1;
            if (!level.m_8055_(pos.m_122024_()).m_60713_(this) && !level.m_8055_(pos.m_122029_()).m_60713_(this)) {
                d0 = (double)pos.m_123341_() + (double)0.5F + (double)0.25F * (double)j;
                d3 = ((double)random.m_188501_() * (double)2.0F * (double)j);
            } else {
                d2 = (double)pos.m_123343_() + (double)0.5F + (double)0.25F * (double)j;
                d5 = ((double)random.m_188501_() * (double)2.0F * (double)j);
            }

            new SimpleParticleType(false);
            level.m_7106_(ParticleTypes.f_123789_, d0, d1, d2, d3, d4, d5);
        }
    }

}
