/*
 * Drives the mod's world features through a running host set up by HostTest. load registers a
 * block, a block-entity block and an entity type under outside namespaces, and only then calls
 * start(). Each test places blocks with set, adds players with join and endermen with enderman,
 * and advances the shared server with tick or await. It then asserts on blocks, entities, player
 * state, sounds in overworld.recorded, or files. All tests act on the same static overworld and
 * server, and the tests that place things each use their own coordinates. The Herobrine test also
 * builds two extra MinecraftServer instances on temporary folders.
 */
package net.soltadex.mosaikenhancements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import net.soltadex.mosaikenhancements.datagen.BlockGenerator;
import net.soltadex.mosaikenhancements.datagen.ItemGenerator;
import net.soltadex.mosaikenhancements.datagen.entities.MobEntityGenerator;
import net.soltadex.mosaikenhancements.world.WorldManager;
import net.soltadex.mosaikenhancements.world.entities.custom.WhiteEnderman;
import net.soltadex.mosaikenhancements.world.entities.custom.WhiteEndermanGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldEventsTest extends HostTest {
    // What the other mods register: Horror Element's block, Villagers Plus's table with its levels, The Deep Void's grue
    static final Block HORROR_BLOCK = new Block(BlockBehaviour.Properties.m_284310_());
    /**
     * Built from Zombie's constructor in the MONSTER category with id grue;
     * gruesDoNotSpawnInTheDeepVoid expects spawnNaturally to refuse it in the other level yet
     * accept it in the overworld.
     */
    static final EntityType<Zombie> GRUE = EntityType.Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20712_("grue");

    /**
     * Implements EntityBlock, with m_142194_ returning a plain BlockEntity at the given position
     * and state; the trade test loads and reads its Levels tag through overworld.m_7702_(table).
     */
    static class OccultistTable extends Block implements EntityBlock {
        OccultistTable() { super(BlockBehaviour.Properties.m_284310_()); }

        public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new BlockEntity(pos, state); }
    }

    /**
     * Runs once before all tests; the three registrations come before start(), and the trade test
     * later fetches the table back by the same ResourceLocation.
     */
    @BeforeAll
    static void load() throws Exception {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("horror_element_mod", "atmosphere_block"), HORROR_BLOCK);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("villagersplus", "occultist_table"), new OccultistTable());
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("the_deep_void", "grue"), GRUE);
        start();
    }

    /**
     * Creates a WHITE_ENDERMAN at the given point and adds WhiteEndermanGoal at priority 0 to
     * f_21345_ when withGoal is true, before the entity is added to overworld; the attack test
     * passes false and the goal tests pass true.
     */
    private static WhiteEnderman enderman(double x, double y, double z, boolean withGoal) {
        WhiteEnderman enderman = MobEntityGenerator.WHITE_ENDERMAN.get().m_20615_(overworld);
        enderman.m_6034_(x, y, z);
        if (withGoal) enderman.f_21345_.m_25352_(0, new WhiteEndermanGoal(enderman));
        overworld.m_7967_(enderman);
        return enderman;
    }

    @Test
    void poweredAtmosphereBlockCallsTheNightAndSometimesAWhiteEnderman() {
        BlockPos pos = new BlockPos(0, 64, 0);
        ServerPlayer player = join("Witness", GameType.SURVIVAL, 0.5, 64, 4.5);
        List<WhiteEnderman> endermen = List.of();
        // The white enderman appears only on some activations, so the setup repeats up to 40 times
        // and stops at the first one found within 1 block of pos. Each pass sets the value back to
        // 49000 and places the block again, because the previous pass leaves f_50016_ at pos.
        for (int i = 0; i < 40 && endermen.isEmpty(); i++) {
            overworld.m_8615_(48000 + 1000);
            set(overworld, pos, BlockGenerator.ATMOSPHERE_BLOCK.get());
            set(overworld, pos.m_7494_(), Blocks.f_50330_);
            set(overworld, pos.m_7494_(), Blocks.f_50016_);
            // The value set is 49000 and 61000 is expected back: 12000 higher, with the 48000
            // offset kept.
            assertEquals(48000 + 13000, overworld.m_46468_());
            // The atmosphere block is used up, so pos itself must read f_50016_ after the
            // activation.
            assertEquals(Blocks.f_50016_, block(overworld, pos));
            endermen = overworld.m_45976_(WhiteEnderman.class, new AABB(pos).m_82400_(1));
        }
        assertFalse(endermen.isEmpty());
        // The same activation must also leave a LightningBolt near pos, give the player standing 4
        // blocks away effect f_19610_, and record sound f_11860_.
        assertFalse(overworld.m_45976_(LightningBolt.class, new AABB(pos).m_82400_(1)).isEmpty());
        assertTrue(player.m_21023_(MobEffects.f_19610_) && overworld.recorded.contains(SoundEvents.f_11860_));
        // These endermen are not made through enderman(...), so the WhiteEndermanGoal that must be
        // running after one tick comes from the mod's own spawning.
        tick(1);
        assertTrue(endermen.get(0).f_21345_.isRunning(WhiteEndermanGoal.class));

        // With the value at 15000 the same placement must leave it unchanged, unlike at 49000.
        overworld.m_8615_(15000);
        set(overworld, pos, BlockGenerator.ATMOSPHERE_BLOCK.get());
        set(overworld, pos.m_7494_(), Blocks.f_50330_);
        assertEquals(15000, overworld.m_46468_());
    }

    @Test
    void whiteEndermanIsRegisteredToSpawnAttackAndTeleport() {
        // Created without WhiteEndermanGoal; the next three lines check max health 40 and the
        // attribute values 0.3 and 128.
        WhiteEnderman enderman = enderman(300.5, 64, 300.5, false);
        assertEquals(40, enderman.m_21233_());
        assertEquals(0.3, enderman.m_21133_(Attributes.f_22279_));
        assertEquals(128, enderman.m_21133_(Attributes.f_22277_));
        // Lays an 81 by 81 floor of f_50069_ at y 63, spanning x and z from 260 to 340, so the
        // spawn check at y 64 stands just on it while y 70 is six blocks above it.
        for (int x = -40; x <= 40; x++)
            for (int z = -40; z <= 40; z++) set(overworld, new BlockPos(300 + x, 63, 300 + z), Blocks.f_50069_);
        EntityType<WhiteEnderman> type = MobEntityGenerator.WHITE_ENDERMAN.get();
        assertTrue(SpawnPlacements.m_217074_(type, overworld, MobSpawnType.NATURAL, new BlockPos(300, 64, 300), RandomSource.m_216327_()));
        assertFalse(SpawnPlacements.m_217074_(type, overworld, MobSpawnType.NATURAL, new BlockPos(300, 70, 300), RandomSource.m_216327_()));

        // The player joins one block east of the enderman; after two ticks health must fall from
        // 20 to 13, a single blow of 7.
        ServerPlayer player = join("Target", GameType.SURVIVAL, 301.5, 64, 300.5);
        enderman.m_6710_(player);
        tick(2);
        assertEquals(20 - 7, player.m_21223_());

        set(overworld, enderman.m_20183_(), Blocks.f_49990_);
        // Allows up to 30 ticks for the enderman to leave the f_49990_ block placed at its feet;
        // the loop ends as soon as m_20069_ turns false.
        for (int i = 0; i < 30 && enderman.m_20069_(); i++) tick(1);
        assertFalse(enderman.m_20069_());
    }

    @Test
    void whiteEndermanGoalEndsWhenSeenAndOtherwiseSendsThePlayerAway() {
        // The seer's enderman is 10 blocks away along z; the creative player at x 700.5 has its
        // enderman 3 blocks away.
        ServerPlayer seer = join("Seer", GameType.SURVIVAL, 500.5, 64, 500.5);
        WhiteEnderman seen = enderman(500.5, 64, 510.5, true);
        join("Creative", GameType.CREATIVE, 700.5, 64, 500.5);
        WhiteEnderman ignoring = enderman(700.5, 64, 503.5, true);
        // Both pairs run together for 1002 ticks. The seen enderman must end alive, targeting the
        // seer, with sound f_215781_ recorded. The one near the creative player must stay alive
        // with no target.
        tick(1002);
        assertTrue(seen.m_6084_() && seen.m_5448_() == seer && overworld.recorded.contains(SoundEvents.f_215781_));
        assertTrue(ignoring.m_6084_() && ignoring.m_5448_() == null);
        // The seer's x is still 500.5, so being seen did not move them.
        assertEquals(500.5, seer.m_20185_());
        // Both are removed so they take no part in the trials below.
        seen.m_146870_();
        ignoring.m_146870_();

        boolean sent = false;
        // Each trial uses a new player 300 blocks further east, from x 1000.5, with the enderman 5
        // blocks away along z. Trials repeat up to 40 times until a player ends at least 4000
        // blocks from their start on x and at least 4000 from zero on z.
        for (int i = 0; i < 40 && !sent; i++) {
            double x = 1000.5 + 300 * i;
            ServerPlayer player = join("Unseen" + i, GameType.SURVIVAL, x, 64, 0.5);
            WhiteEnderman enderman = enderman(x, 64, -4.5, true);
            tick(1002);
            // Whether or not it moved the player, the enderman must be gone after 1002 ticks.
            assertFalse(enderman.m_6084_());
            sent = Math.abs(player.m_20185_() - x) >= 4000 && Math.abs(player.m_20189_()) >= 4000;
        }
        assertTrue(sent);
    }

    @Test
    void horrorStructureBlocksBecomeAtmosphereBlocksAround() throws Exception {
        ChunkPos center = new ChunkPos(30, 30);
        // ChunkPos 30, 30 starts at block 480, so pos is 483, 70, 483 inside that chunk.
        BlockPos pos = new BlockPos(center.m_45604_() + 3, 70, center.m_45605_() + 3);
        List<BlockPos> near = List.of(pos, pos.m_7918_(16, 0, -16));
        // pos plus 16, 0, -16 lands in chunk 31, 29, a diagonal neighbour. pos plus 48 lands in
        // chunk 33, 30, three chunks east, and near lists only the first two.
        for (BlockPos p : List.of(pos, pos.m_7918_(16, 0, -16), pos.m_7918_(48, 0, 0))) set(overworld, p, HORROR_BLOCK);
        // An anonymous Structure whose m_214086_ gives Optional.empty() and whose m_213658_ gives
        // null; only its start, holding one piece named graveyard under the other mod's namespace
        // at pos, matters.
        Structure graveyard = new Structure(new Structure.StructureSettings()) {
            protected Optional<GenerationStub> m_214086_(GenerationContext context) { return Optional.empty(); }

            public StructureType<?> m_213658_() { return null; }
        };
        PoolElementStructurePiece piece = new PoolElementStructurePiece(new ResourceLocation("horror_element_mod", "graveyard"), pos, new BoundingBox(0, 0, 0, 1, 1, 1));
        overworld.m_6325_(30, 30).m_213792_(graveyard, new StructureStart(graveyard, List.of(piece)));
        // The start is stored on the loaded chunk, which is then unloaded and fetched again with
        // m_6325_, so the conversion has to come from loading a chunk that carries that structure
        // start.
        overworld.unloadChunk(center);
        overworld.m_6325_(30, 30);
        await(() -> near.stream().allMatch(p -> block(overworld, p) == BlockGenerator.ATMOSPHERE_BLOCK.get()));
        // The block three chunks east must keep HORROR_BLOCK, so the conversion reaches
        // neighbouring chunks only.
        assertEquals(HORROR_BLOCK, block(overworld, pos.m_7918_(48, 0, 0)));
    }

    @Test
    void occultistTableTradesFiftyLevelsForACraftedExperienceBottle() {
        BlockPos table = new BlockPos(60, 64, 60);
        set(overworld, table, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("villagersplus", "occultist_table")));
        set(overworld, table.m_122029_(), Blocks.f_50069_);
        // Loads Levels 60 into the table's block entity before the trade.
        CompoundTag levels = new CompoundTag();
        levels.m_128405_("Levels", 60);
        overworld.m_7702_(table).m_142466_(levels);
        ServerPlayer player = join("Occultist", GameType.SURVIVAL, 60.5, 65, 61.5);
        ItemStack potion = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_);
        // Using a f_43602_ potion on the table must succeed, empty the potion stack, and put a
        // CRAFTED_EXP_BOTTLE in slot 0.
        assertTrue(player.f_8941_.useItemOn(player, overworld, potion, InteractionHand.MAIN_HAND, new BlockHitResult(table)));
        assertTrue(potion.m_41619_() && player.m_150109_().m_8020_(0).m_150930_(ItemGenerator.CRAFTED_EXP_BOTTLE.get()));
        // 60 levels minus the 50 traded leave 10.
        assertEquals(10, overworld.m_7702_(table).m_187480_().m_128451_("Levels"));
        assertTrue(overworld.recorded.contains(SoundEvents.f_11887_));

        ItemStack another = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_);
        // With 10 left, short of 50, the next bottle is refused, and using it on the f_50069_
        // block next to the table is refused too.
        assertFalse(player.f_8941_.useItemOn(player, overworld, another, InteractionHand.MAIN_HAND, new BlockHitResult(table)));
        assertFalse(player.f_8941_.useItemOn(player, overworld, another, InteractionHand.MAIN_HAND, new BlockHitResult(table.m_122029_())));
        // The same tag is loaded again, back to 60, so the next refusal can come only from potion
        // f_43595_ differing from f_43602_.
        overworld.m_7702_(table).m_142466_(levels);
        ItemStack luck = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43595_);
        assertFalse(player.f_8941_.useItemOn(player, overworld, luck, InteractionHand.MAIN_HAND, new BlockHitResult(table)));
        // Each new stack holds 1, and 1 + 1 - 1 = 1 means neither refused potion was used up.
        assertEquals(1, another.m_41613_() + luck.m_41613_() - 1);
        // Levels stays at 60, because the refused luck bottle took nothing.
        assertEquals(60, overworld.m_7702_(table).m_187480_().m_128451_("Levels"));
    }

    @Test
    void herobrineSettingsAreAppliedOnceToANewWorld() throws Exception {
        Path done = Files.createTempDirectory("done");
        Files.createDirectories(done.resolve("data"));
        // An existing file must survive server creation untouched, so the settings are applied
        // only to a world that has no file yet.
        Files.write(done.resolve("data/mosaik_herobrine_config.dat"), List.of("0.1", "kept"));
        new MinecraftServer(done);
        assertEquals(List.of("0.1", "kept"), Files.readAllLines(done.resolve("data/mosaik_herobrine_config.dat")));
        Path off = Files.createTempDirectory("off");
        // The flag is set back to true right after the server is built and before the assertion,
        // so a failing assertion cannot leave it false for other tests.
        Config.APPLY_HEROBRINE_CONFIG = false;
        new MinecraftServer(off);
        Config.APPLY_HEROBRINE_CONFIG = true;
        assertFalse(Files.exists(off.resolve("data")));

        Path file = server.m_129843_(WorldManager.LEVEL_DATA_DIR).resolve("mosaik_herobrine_config.dat");
        // Polls up to 500 times, ticking and then sleeping 200 ms, about 100 seconds at most,
        // until the file reaches 10 lines.
        for (int i = 0; i < 500 && Files.readAllLines(file).size() < 10; i++) {
            server.tick();
            Thread.sleep(200);
        }
        List<String> lines = Files.readAllLines(file);
        // The first two lines are fixed, the file must hold 10 lines in all, and server.log must
        // hold 9 entries.
        assertEquals(List.of("0.1", "watching:config/advancements/true"), lines.subList(0, 2));
        assertEquals(10, lines.size());
        assertEquals(9, server.log.size());
    }

    @Test
    void mooshroomsFleeFromMoss() {
        BlockPos moss = new BlockPos(-500, 64, -500);
        set(overworld, moss, Blocks.f_152544_);
        Entity cow = EntityType.f_20504_.m_20615_(overworld);
        cow.m_6034_(-496.5, 64, -499.5);
        overworld.m_7967_(cow);
        tick(30);
        // The LightningBolt built here is never added to the level; it only carries a position
        // taken from moss, so m_20270_ can measure the cow's distance, which must reach 12 after
        // 30 ticks.
        assertTrue(cow.m_20270_(new LightningBolt(EntityType.f_20465_, overworld) {{ m_20219_(net.minecraft.world.phys.Vec3.m_82539_(moss)); }}) >= 12);
        cow.m_146870_();
    }

    @Test
    void gruesDoNotSpawnInTheDeepVoid() {
        ServerLevel deepVoid = server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_deep_void", "deep_void")));
        // Three checks isolate the rule: the deep void accepts another type and the overworld
        // accepts the grue type, so only that pairing is refused.
        assertFalse(deepVoid.spawnNaturally(GRUE.m_20615_(deepVoid)));
        assertTrue(deepVoid.spawnNaturally(EntityType.f_20501_.m_20615_(deepVoid)));
        assertTrue(overworld.spawnNaturally(GRUE.m_20615_(overworld)));
    }
}
