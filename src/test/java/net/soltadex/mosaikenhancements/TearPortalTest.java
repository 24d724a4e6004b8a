/*
 * Builds nether portals and tear portal blocks on a started server and checks how tear portals
 * behave. An item dropped into an overworld portal converts it, while one dropped in the nether
 * sets off an explosion and hurts nearby survival players. Entities in a tear portal cross to the
 * tear dimension and later return, and an existing portal there is reused. Portal cooldown and the
 * config switch stop travel, and the portal block is a point of interest. Each test builds at its
 * own coordinates so portals do not meet.
 */
package net.soltadex.mosaikenhancements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.soltadex.mosaikenhancements.datagen.BlockGenerator;
import net.soltadex.mosaikenhancements.datagen.poi.PointsOfInterestGenerator;
import net.soltadex.mosaikenhancements.worldgen.dimension.MosaikDimensions;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.Explosion;
import net.minecraftforge.common.util.ITeleporter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TearPortalTest extends HostTest {
    static ServerLevel nether;
    static ServerLevel tear;

    @BeforeAll
    static void load() throws Exception {
        start();
        nether = server.m_129880_(Level.f_46429_);
        tear = server.m_129880_(MosaikDimensions.TEAR_DIM_LEVEL_KEY);
    }

    // A lit nether portal along Z: an obsidian frame 4 wide and 5 high round 2x3 portal blocks; returns the frame
    private static List<BlockPos> netherPortal(Level level, BlockPos corner) {
        List<BlockPos> frame = new ArrayList<>();
        for (int z = 0; z < 4; z++)
            for (int y = 0; y < 5; y++) {
                BlockPos pos = corner.m_7918_(0, y, z);
                // Positions on an outer row or column get f_50080_.
                if (z == 0 || z == 3 || y == 0 || y == 4) {
                    set(level, pos, Blocks.f_50080_);
                    // XOR keeps positions on exactly one edge and drops the four corners, so frame
                    // holds 2×3 + 2×2 = 10 positions.
                    if ((z == 0 || z == 3) != (y == 0 || y == 4)) frame.add(pos);
                } else {
                    // The inner 2 by 3 blocks are f_50142_ with f_54904_ set to Z.
                    level.m_7731_(pos, Blocks.f_50142_.m_49966_().m_61124_(NetherPortalBlock.f_54904_, Direction.Axis.Z), 3);
                }
            }
        return frame;
    }

    private static ItemEntity dropFeather(Level level, BlockPos corner) {
        // Spawns the item inside the portal, at 0.5 along x, 3.5 up and 1.5 along z from the
        // corner.
        ItemEntity feather = new ItemEntity(level, corner.m_123341_() + 0.5, corner.m_123342_() + 3.5, corner.m_123343_() + 1.5, new ItemStack(Items.f_42402_));
        level.m_7967_(feather);
        return feather;
    }

    private static <T extends Entity> T spawn(EntityType<T> type, Level level, BlockPos pos) {
        T entity = type.m_20615_(level);
        // Centred on the block in x and z, at its base height.
        entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        level.m_7967_(entity);
        return entity;
    }

    @Test
    void featherTurnsAnOverworldPortalIntoATearPortal() throws Exception {
        BlockPos corner = new BlockPos(100, 64, 100);
        List<BlockPos> frame = netherPortal(overworld, corner);
        ItemEntity feather = dropFeather(overworld, corner);
        tick(3);
        assertTrue(feather.isRemoved());
        // Half a second later the frame is still unchanged, so the conversion is delayed. await
        // then allows up to ten seconds for every frame block and an inner block to change.
        Thread.sleep(500);
        assertTrue(frame.stream().allMatch(pos -> block(overworld, pos) == Blocks.f_50080_));
        await(() -> frame.stream().allMatch(pos -> block(overworld, pos) == BlockGenerator.TEAR_OBSIDIAN_BLOCK.get())
                && block(overworld, corner.m_7918_(0, 2, 1)) == BlockGenerator.TEAR_PORTAL_BLOCK.get());
        // The new portal blocks keep the Z axis.
        assertEquals(Direction.Axis.Z, overworld.m_8055_(corner.m_7918_(0, 3, 2)).m_61143_(NetherPortalBlock.f_54904_));
    }

    @Test
    void featherInTheNetherLightsUpThePortalAndHurtsWhoIsNear() throws Exception {
        BlockPos corner = new BlockPos(0, 64, 0);
        List<BlockPos> frame = netherPortal(nether, corner);
        ServerPlayer survival = join("Near", GameType.SURVIVAL, 5, 64, 5);
        ServerPlayer creative = join("Builder", GameType.CREATIVE, 5, 64, 5);
        // Both players move to the nether, but only the survival player gets the two effects.
        for (ServerPlayer player : List.of(survival, creative)) player.changeDimension(nether, new ITeleporter() { });
        dropFeather(nether, corner);
        // Waits until an Explosion shows up in nether.recorded.
        await(() -> nether.recorded.stream().anyMatch(Explosion.class::isInstance));
        // After the explosion, every frame position holds f_50141_.
        assertTrue(frame.stream().allMatch(pos -> block(nether, pos) == Blocks.f_50141_));
        assertTrue(survival.m_21023_(MobEffects.f_19610_) && survival.m_21023_(MobEffects.f_19615_));
        assertFalse(creative.m_21023_(MobEffects.f_19610_) || creative.m_21023_(MobEffects.f_19615_));
    }

    @Test
    void tearPortalSendsEntitiesThereBlindAndBack() {
        BlockPos pos = new BlockPos(-100, 64, -100);
        set(overworld, pos, BlockGenerator.TEAR_PORTAL_BLOCK.get());
        LivingEntity cow = spawn(EntityType.f_20504_, overworld, pos);
        // One overworld tick is enough for the cow to cross. It arrives with f_19610_, standing in
        // a portal block that has tear obsidian at m_6630_(-2).
        overworld.tick();
        assertEquals(tear, cow.m_9236_());
        assertTrue(cow.m_21124_(MobEffects.f_19610_).m_267577_());
        BlockPos arrival = cow.m_20183_();
        assertEquals(BlockGenerator.TEAR_PORTAL_BLOCK.get(), block(tear, arrival));
        assertEquals(BlockGenerator.TEAR_OBSIDIAN_BLOCK.get(), block(tear, arrival.m_6630_(-2)));

        // One tick in the tear level is not enough to return, but 300 are, and the return removes
        // f_19610_.
        tear.tick();
        assertEquals(tear, cow.m_9236_());
        for (int i = 0; i < 300; i++) tear.tick();
        assertEquals(overworld, cow.m_9236_());
        assertFalse(cow.m_21023_(MobEffects.f_19610_));
    }

    @Test
    void anExistingTearPortalIsUsedRatherThanANewOne() {
        // A portal built in the tear level at +3, 0 to 1, +3 from the overworld position is found
        // and used. The cow arrives at its upper block, and nothing is placed at the original
        // coordinates.
        BlockPos pos = new BlockPos(-200, 64, -200);
        set(overworld, pos, BlockGenerator.TEAR_PORTAL_BLOCK.get());
        set(tear, pos.m_7918_(3, -1, 3), BlockGenerator.TEAR_OBSIDIAN_BLOCK.get());
        set(tear, pos.m_7918_(3, 0, 3), BlockGenerator.TEAR_PORTAL_BLOCK.get());
        set(tear, pos.m_7918_(3, 1, 3), BlockGenerator.TEAR_PORTAL_BLOCK.get());
        Entity cow = spawn(EntityType.f_20504_, overworld, pos);
        overworld.tick();
        assertEquals(tear, cow.m_9236_());
        assertEquals(pos.m_7918_(3, 1, 3), cow.m_20183_());
        assertEquals(Blocks.f_50016_, block(tear, pos));
    }

    @Test
    void playerGoesUnlessOnPortalCooldownOrTheDimensionIsDisabled() {
        BlockPos pos = new BlockPos(-300, 64, -300);
        set(overworld, pos, BlockGenerator.TEAR_PORTAL_BLOCK.get());
        ServerPlayer player = join("Waiting", GameType.SURVIVAL, -299.5, 64, -299.5);
        // After m_20091_ the first player stays in the overworld for a tick, while a second player
        // joined at the same spot crosses.
        player.m_20091_();
        tick(1);
        assertEquals(overworld, player.m_9236_());
        ServerPlayer traveller = join("Traveller", GameType.SURVIVAL, -299.5, 64, -299.5);
        overworld.tick();
        assertEquals(tear, traveller.m_9236_());

        // TEAR_DIMENSION_ENABLED is a static field, and finally sets it back to true so later
        // tests see the dimension enabled.
        Config.TEAR_DIMENSION_ENABLED = false;
        try {
            Entity cow = spawn(EntityType.f_20504_, overworld, pos.m_7918_(0, 0, 0));
            tick(1);
            assertEquals(overworld, cow.m_9236_());
        } finally {
            Config.TEAR_DIMENSION_ENABLED = true;
        }
    }

    @Test
    void tearPortalIsAPointOfInterest() {
        Block portal = BlockGenerator.TEAR_PORTAL_BLOCK.get();
        // The point of interest must match every state of the portal block, and the block has more
        // than one state.
        assertEquals(Set.copyOf(portal.m_49965_().m_61056_()), PointsOfInterestGenerator.TEAR_PORTAL.get().matchingStates());
        assertNotEquals(1, PointsOfInterestGenerator.TEAR_PORTAL.get().matchingStates().size());
    }
}
