/*
 * Reacts to the m_276867_ check at its position by striking lightning on the block, forcing night
 * through TimeManager and playing a sound. Past the m_5776_ check it also gives nearby players an
 * effect, passes pos to m_7471_ and sometimes summons a WhiteEnderman. POWERED and SIGNAL_FIRE are
 * registered and given defaults but never read by this logic.
 */
package net.soltadex.mosaikenhancements.world.blocks.custom;

import java.util.Random;

import net.soltadex.mosaikenhancements.datagen.entities.MobEntityGenerator;
import net.soltadex.mosaikenhancements.utils.TimeManager;
import net.soltadex.mosaikenhancements.world.entities.custom.WhiteEnderman;
import net.soltadex.mosaikenhancements.world.entities.custom.WhiteEndermanGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AtmosphereBlock extends Block {
    public static final BooleanProperty POWERED;
    public static final BooleanProperty SIGNAL_FIRE;
    public AtmosphereBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state has POWERED false and SIGNAL_FIRE true. Both must be registered in
        // m_7926_ for these m_61124_ calls to accept them.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(POWERED, false).m_61124_(SIGNAL_FIRE, true));
    }

    @Deprecated
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Only this result decides whether anything happens. The other arguments are just
        // forwarded and never read.
        boolean isPowered = level.m_276867_(pos);


        if (isPowered) {
            RedstonePowered(state, level, pos, block, fromPos, isMoving);
        }
    }

    private void RedstonePowered(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving){
        LightningBolt lightningBolt = new LightningBolt(EntityType.f_20465_, level);
        lightningBolt.m_20874_(true);
        lightningBolt.m_20219_(Vec3.m_82539_(pos));
        level.m_7967_(lightningBolt);
        TimeManager.ensureNightTime((ServerLevel) level);
        level.m_5594_(null, pos, SoundEvents.f_11860_, SoundSource.HOSTILE, 1.0F, 1.0F);
        if (!level.m_5776_()){
            level.m_45976_(Player.class, new AABB(pos).m_82400_(5)).forEach((player) -> {
                // Each Player in the box around pos grown by 5 gets the effect for 200 ticks, ten
                // seconds at 20 ticks per second, with amplifier 1, which is level II.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 1));
            });
            level.m_7471_(pos, false);
            Random random = new Random();
            // nextFloat is uniform in [0, 1), so this passes about one trigger in four.
            if (random.nextFloat() <= 0.25){
                TrySummonWhiteEnderMan(pos, level);
            }
        }
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(POWERED, SIGNAL_FIRE);
    }

    static {
        // The static block runs at class load, before any constructor reads these values.
        POWERED = BlockStateProperties.f_61448_;
        SIGNAL_FIRE = BlockStateProperties.f_61450_;
    }

    private static void TrySummonWhiteEnderMan(BlockPos pos, Level level){
        // Create a new instance of WhiteEnderman
        WhiteEnderman whiteEnderman = MobEntityGenerator.WHITE_ENDERMAN.get().m_20615_(level);
        if (whiteEnderman == null) {
            // Handle the error case if entity creation failed
            return;
        }

        // Set the position
        whiteEnderman.m_7678_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 0.0F, 0.0F);
        // The mob sits at the block's integer corner coordinates, not its centre. The goal is
        // passed to m_25352_ with 0.
        whiteEnderman.f_21345_.m_25352_(0, new WhiteEndermanGoal(whiteEnderman));
        // Add the entity to the world
        level.m_7967_(whiteEnderman);
    }
}
