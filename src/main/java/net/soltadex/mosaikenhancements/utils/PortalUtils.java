/*
 * Replaces a portal found from a position. A flood fill collects the connected NetherPortalBlock
 * positions and their Blocks.f_50080_ frame, the portal blocks are passed to m_46961_, and the
 * frame is swapped block by block on a staggered timer. Each timed step goes through a
 * single-thread scheduler that hands the work to the executor from level.m_7654_(), so world
 * changes run there and not on the scheduler thread. After the last frame block is placed, the
 * portal positions are either refilled with TEAR_PORTAL_BLOCK on the old axis or, when the new
 * frame block is Blocks.f_50141_, turned into an effect-and-explosion event.
 */
package net.soltadex.mosaikenhancements.utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.soltadex.mosaikenhancements.Config;
import net.soltadex.mosaikenhancements.datagen.BlockGenerator;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class PortalUtils
{
    /**
     * Holds the timers for all calls at once, so two replacements started close together
     * interleave their frame steps.
     */
    private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    /**
     * Precondition: pos must be, or touch, a portal block, since findFirst().get() throws
     * NoSuchElementException on an empty portal set.
     */
    public static void ReplacePortal(Level level, BlockPos pos, Block newBlock)
    {
        Set<BlockPos> portalBlocks = new HashSet<>();
        Set<BlockPos> portalFrame = new HashSet<>();
        FindNetherPortalBlocks(level, pos, portalBlocks, portalFrame);

        // The axis is read before DestroyPortals, while the first position still holds the
        // NetherPortalBlock state that carries that property; the rebuilt portal reuses it.
        Direction.Axis axis = level.m_8055_(portalBlocks.stream().findFirst().get()).m_61143_(NetherPortalBlock.f_54904_);

        DestroyPortals(level, portalBlocks);
        // The returned delay lies past the last frame placement, so the portal step below runs
        // only after the frame is finished.
        int delay = ReplaceFrame(level, portalFrame, newBlock);

        scheduler.schedule(() -> level.m_7654_().execute(() ->
        {
            if(newBlock == Blocks.f_50141_)
            {
                LightAetherPortal(level, portalBlocks);
                return;
            }

            PlacePortals(level, portalBlocks, axis);
        }), delay, TimeUnit.MILLISECONDS);
    }

    private static void DestroyPortals(Level level, Set<BlockPos> blockPositions)
    {
        if (level.m_5776_()) { return; }

        for (BlockPos pos : blockPositions)
        {
            level.m_46961_(pos, false);
        }
    }

    /**
     * The flood fill returns portal and frame positions in one set; this splits them by block type
     * and drops anything else.
     */
    private static void FindNetherPortalBlocks(Level level, BlockPos pos, Set<BlockPos> portalBlocks, Set<BlockPos> portalFrame)
    {
        for (BlockPos connectedBlock : findConnectedNetherPortalBlocks(level, pos))
        {
            Block block = level.m_8055_(connectedBlock).m_60734_();

            if (block instanceof NetherPortalBlock) { portalBlocks.add(connectedBlock); }
            else if (block == Blocks.f_50080_) { portalFrame.add(connectedBlock); }
        }
    }

    /**
     * Worked example with baseDelay 100 and five frame blocks: adjustmentSpeed stays 0, so block k
     * (counting from 0) breaks at 100+200k and is placed 100 later, at 200+200k. The last
     * placement is at 1000 and the method returns 1100. The set's iteration order decides which
     * block goes first.
     */
    private static int ReplaceFrame(Level level, Set<BlockPos> blockPositions, Block newBlock)
    {
        BlockState newBlockState = newBlock.m_49966_();

        int baseDelay = Config.PORTAL_REPLACE_BASE_DELAY;
        int delay = baseDelay;
        int adjustmentSpeed = 0;

        // Above ten blocks the step shortens slightly: for 25 blocks adjustmentSpeed is 200, and
        // with baseDelay 100 the integer divisions give 0 and 1 ms, so each step shrinks from 200
        // to 199.
        if(blockPositions.size() > 10)
        {
            adjustmentSpeed = (blockPositions.size() / 10) * 100;
        }

        for (BlockPos framePos : blockPositions)
        {
            final int currentDelay = delay;
            // The zero check guards the division; whenever adjustmentSpeed exceeds baseDelay, the
            // quotient truncates to 0.
            int currentAdjustmentSpeed = adjustmentSpeed == 0 ? 0 : baseDelay / adjustmentSpeed;

            // The optional break runs at currentDelay, one baseDelay before placement when there
            // is no adjustment.
            if(Config.PORTAL_REPLACE_BLOCK_BREAK)
            {
                scheduler.schedule(() -> level.m_7654_().execute(() ->
                {
                    if (!level.m_5776_())
                    {
                        level.m_46961_(framePos, false);
                    }
                }), currentDelay, TimeUnit.MILLISECONDS);
            }

            scheduler.schedule(() -> level.m_7654_().execute(() ->
            {
                // The sound depends on level.f_46443_, but the state is set either way, with flag
                // 3.
                if (!level.f_46443_)
                {
                    level.m_5594_(null, framePos, newBlockState.m_60827_().m_56777_(), SoundSource.BLOCKS, 1.0F, 1.0F);
                }

                level.m_7731_(framePos, newBlockState, 3);
            }), currentDelay + (baseDelay - currentAdjustmentSpeed), TimeUnit.MILLISECONDS);

            currentAdjustmentSpeed = adjustmentSpeed == 0 ? 0 : 2 * baseDelay / adjustmentSpeed;
            delay += 2 * baseDelay - currentAdjustmentSpeed;
        }

        return delay;
    }

    /**
     * Players inside the box from m_82400_(15.0D) around the first portal position get two effects
     * (200 and 1000 ticks, amplifier 1) unless they are in CREATIVE or SPECTATOR. Then an
     * explosion of size 4.0F with TNT interaction goes off two blocks above that position.
     */
    private static void LightAetherPortal(Level level, Set<BlockPos> blockPositions)
    {
        BlockPos effectAreaPosition = blockPositions.stream().findFirst().get();

        List<ServerPlayer> players = level.m_45976_(ServerPlayer.class, new AABB(effectAreaPosition).m_82400_(15.0D));
        players.forEach(player ->
        {
            if (player.f_8941_.m_9290_() != GameType.CREATIVE && player.f_8941_.m_9290_() != GameType.SPECTATOR) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 1));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 1000, 1));
            }
        });

        level.m_254849_(null, effectAreaPosition.m_123341_(), effectAreaPosition.m_123342_() + 2, effectAreaPosition.m_123343_(), 4.0F, Level.ExplosionInteraction.TNT);
    }

    /**
     * Each position gets TEAR_PORTAL_BLOCK's default state, with the axis captured before removal,
     * written with flag 3.
     */
    private static void PlacePortals(Level level, Set<BlockPos> blockPositions, Direction.Axis axis)
    {
        for (BlockPos portalPos : blockPositions)
        {
            level.m_7731_(portalPos, BlockGenerator.TEAR_PORTAL_BLOCK.get().m_49966_().m_61124_(NetherPortalBlock.f_54904_, axis), 3);
        }
    }

    private static Set<BlockPos> findConnectedNetherPortalBlocks(Level level, BlockPos startPos)
    {
        Set<BlockPos> portalBlocks = new HashSet<>();

        BlockPos portalStartPos = getPortalStartBlock(level, startPos);
        findPortalWithFrame(level, portalStartPos, portalBlocks);

        return portalBlocks;
    }

    /**
     * If pos holds Blocks.f_50016_, the first neighbour holding a NetherPortalBlock, checked down,
     * up, north, south, east, west, becomes the start. Otherwise pos is returned unchanged, even
     * when it is not a portal.
     */
    private static BlockPos getPortalStartBlock(Level level, BlockPos pos)
    {
        BlockState exactState = level.m_8055_(pos);
        if (exactState.m_60734_() == Blocks.f_50016_)
        {
            BlockPos[] neighbors = {
                    pos.m_7495_(), // Down
                    pos.m_7494_(), // Up
                    pos.m_122012_(), // North
                    pos.m_122019_(), // South
                    pos.m_122029_(), // East
                    pos.m_122024_()  // West
            };

            for (BlockPos neighborPos : neighbors)
            {
                BlockState neighborState = level.m_8055_(neighborPos);
                if (neighborState.m_60734_() instanceof NetherPortalBlock)
                {
                    return neighborPos;
                }
            }
        }

        return pos;
    }

    /**
     * Recursive flood fill: portal blocks are recorded and expanded to the four horizontal
     * neighbours plus the blocks above and below. Frame blocks are recorded as a boundary without
     * expanding, and other blocks end the search. The contains check stops revisits, and recursion
     * depth grows with portal size.
     */
    private static void findPortalWithFrame(Level world, BlockPos pos, Set<BlockPos> portalBlocks)
    {
        if (portalBlocks.contains(pos)) { return; }

        BlockState state = world.m_8055_(pos);
        Block block = state.m_60734_();

        if (block instanceof NetherPortalBlock)
        {
            portalBlocks.add(pos);

            for (Direction direction : Direction.Plane.HORIZONTAL)
            {
                BlockPos newPos = pos.m_121945_(direction);
                findPortalWithFrame(world, newPos, portalBlocks);
            }

            findPortalWithFrame(world, pos.m_7494_(), portalBlocks);
            findPortalWithFrame(world, pos.m_7495_(), portalBlocks);
        }
        else if (block == Blocks.f_50080_)
        {
            portalBlocks.add(pos);
        }
    }
}
