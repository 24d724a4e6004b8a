/*
 * Tests the mod's potions and mob effects on a started server. The tests cover the brewing chain,
 * team colour and glowing from the enchanting effects, iron protection and sinking, copper
 * oxidation in water, eating raw beef, changed mob drops, and the crafted experience bottle. Each
 * test joins fresh players spaced 32 blocks apart along x, so water and blocks placed for one
 * player do not reach another. The tests then check state after ticking the server.
 */
package net.soltadex.mosaikenhancements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.soltadex.mosaikenhancements.client.advancements.AdvancementsManager;
import net.soltadex.mosaikenhancements.datagen.ItemGenerator;
import net.soltadex.mosaikenhancements.datagen.MobEffectGenerator;
import net.soltadex.mosaikenhancements.datagen.PotionGenerator;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EffectsTest extends HostTest {
    /**
     * Counts joined players across all tests. The count makes each name unique and sets each
     * player's x.
     */
    private static int players;

    @BeforeAll
    static void load() throws Exception {
        start();
    }

    private static ServerPlayer player(GameType mode) {
        // Pre-increment: the first player is Player1 at x 32.5, and the second is Player2 at x
        // 64.5.
        return join("Player" + ++players, mode, players * 32 + 0.5, 64, 0.5);
    }

    private static ItemStack potion(Potion potion) {
        return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), potion);
    }

    private static Potion brew(Potion base, Item ingredient) {
        // Gets the output stack from Forge's brewing registry and reads its potion back. When no
        // mod recipe applies, the test sees whatever potion that output carries.
        return PotionUtils.m_43579_(BrewingRecipeRegistry.getOutput(potion(base), new ItemStack(ingredient)));
    }

    private static boolean advanced(ServerPlayer player, ResourceLocation id) {
        // Reads the player's progress for the advancement with this id from the server's
        // advancement list.
        return player.m_8960_().m_135996_(server.m_129889_().m_136041_(id)).m_8193_();
    }

    private static ChatFormatting teamColor(ServerPlayer player) {
        return ((PlayerTeam) player.m_5647_()).getColor();
    }

    private static List<ItemStack> dropsAround(Entity entity) {
        // Stacks of item entities inside a box grown by 1 around the entity's block position.
        return overworld.m_45976_(ItemEntity.class, new AABB(entity.m_20183_()).m_82400_(1)).stream().map(ItemEntity::m_32055_).toList();
    }

    @Test
    void brewingChainsTheFourPotionsAndTheirLongVersions() {
        assertEquals(PotionGenerator.COPPER_POTION.get(), brew(Potions.f_43602_, ItemGenerator.COPPER_NUGGET.get()));
        assertEquals(PotionGenerator.IRON_POTION.get(), brew(PotionGenerator.COPPER_POTION.get(), Items.f_42749_));
        assertEquals(PotionGenerator.GOLD_POTION.get(), brew(PotionGenerator.IRON_POTION.get(), Items.f_42587_));
        assertEquals(PotionGenerator.NETHERITE_POTION.get(), brew(PotionGenerator.GOLD_POTION.get(), ItemGenerator.NETHERITE_NUGGET.get()));
        assertEquals(PotionGenerator.LONG_COPPER_POTION.get(), brew(PotionGenerator.COPPER_POTION.get(), Items.f_42451_));
        assertEquals(PotionGenerator.LONG_NETHERITE_POTION.get(), brew(PotionGenerator.NETHERITE_POTION.get(), Items.f_42451_));
        // Base checks: f_43602_ with f_42749_ gives f_43598_, and copper nugget on f_43598_ leaves
        // it at f_43598_.
        assertEquals(Potions.f_43598_, brew(Potions.f_43602_, Items.f_42749_));
        assertEquals(Potions.f_43598_, brew(Potions.f_43598_, ItemGenerator.COPPER_NUGGET.get()));
    }

    @Test
    void copperPotionTakesOverFromTheOtherEnchantingEffects() {
        ServerPlayer player = player(GameType.SURVIVAL);
        player.m_7292_(new MobEffectInstance(MobEffectGenerator.GOLD_ENCHANTING_EFFECT.get(), 100));
        // Drinking copper while gold is active removes gold. The player gets copper and glowing,
        // the team turns dark red, and f_19598_ lasts 700 ticks.
        player.f_8941_.useItem(player, overworld, potion(PotionGenerator.COPPER_POTION.get()), InteractionHand.MAIN_HAND);

        assertFalse(player.m_21023_(MobEffectGenerator.GOLD_ENCHANTING_EFFECT.get()));
        assertTrue(player.m_21023_(MobEffectGenerator.COPPER_ENCHANTING_EFFECT.get()) && player.hasGlowingTag());
        assertEquals(ChatFormatting.DARK_RED, teamColor(player));
        assertEquals(700, player.m_21124_(MobEffects.f_19598_).m_19557_());
        assertTrue(advanced(player, AdvancementsManager.EnchantedPotionsAdvancement));

        player.m_21195_(MobEffectGenerator.COPPER_ENCHANTING_EFFECT.get());
        // Removing copper clears the glow and sets the team colour back to white.
        assertFalse(player.hasGlowingTag());
        assertEquals(ChatFormatting.WHITE, teamColor(player));
    }

    @Test
    void eachEnchantingEffectColoursTheTeamUntilItRunsOut() {
        Map<MobEffect, ChatFormatting> colours = Map.of(MobEffectGenerator.IRON_ENCHANTING_EFFECT.get(), ChatFormatting.GRAY,
                MobEffectGenerator.GOLD_ENCHANTING_EFFECT.get(), ChatFormatting.GOLD, MobEffectGenerator.NETHERITE_ENCHANTING_EFFECT.get(), ChatFormatting.DARK_GRAY);
        colours.forEach((effect, colour) -> {
            ServerPlayer player = player(GameType.SURVIVAL);
            // Each effect lasts only 2 ticks. After 3 ticks it has run out, and the glow and team
            // colour must go with it.
            player.m_7292_(new MobEffectInstance(effect, 2));
            assertEquals(colour, teamColor(player));
            tick(3);
            assertFalse(player.m_21023_(effect) || player.hasGlowingTag());
            assertEquals(ChatFormatting.WHITE, teamColor(player));
        });
    }

    @Test
    void ironEffectProtectsAndSinks() {
        ServerPlayer player = player(GameType.SURVIVAL);
        player.m_7292_(new MobEffectInstance(MobEffectGenerator.IRON_ENCHANTING_EFFECT.get(), 100));
        tick(1);
        assertTrue(player.m_21023_(MobEffects.f_19606_) && player.m_21023_(MobEffects.f_19617_));
        // The fall is cancelled and health stays at 20. The other player, without the effect,
        // loses health from a fall of only 5.
        player.causeFallDamage(20, 1);
        assertEquals(20, player.m_21223_());

        set(overworld, player.m_20183_(), Blocks.f_49990_);
        tick(1);
        assertTrue(player.m_20184_().f_82480_ < 0);
        assertTrue(advanced(player, AdvancementsManager.IronGolemSinkingAdvancement));

        ServerPlayer other = player(GameType.SURVIVAL);
        other.causeFallDamage(5, 1);
        assertTrue(other.m_21223_() < 20);
    }

    @Test
    void copperInWaterOxidisesOnlyASurvivalPlayer() {
        ServerPlayer creative = player(GameType.CREATIVE);
        ServerPlayer player = player(GameType.SURVIVAL);
        // Both players stand in water with copper for 1800 ticks, but only the survival player
        // gets oxidation.
        for (ServerPlayer p : List.of(creative, player)) {
            set(overworld, p.m_20183_(), Blocks.f_49990_);
            p.m_7292_(new MobEffectInstance(MobEffectGenerator.COPPER_ENCHANTING_EFFECT.get(), 1800));
        }
        tick(3);
        assertFalse(creative.m_21023_(MobEffectGenerator.OXIDATION_EFFECT.get()));
        assertTrue(player.m_21023_(MobEffectGenerator.OXIDATION_EFFECT.get()));
        assertTrue(player.m_21023_(MobEffects.f_19597_) && player.m_21023_(MobEffects.f_19613_));
        assertEquals(20, player.m_21223_());

        // After 200 more ticks, oxidation has cost both health and food exhaustion and has granted
        // the oxidate advancement.
        tick(200);
        assertTrue(player.m_21223_() < 20 && player.m_36324_().getExhaustionLevel() > 0);
        assertTrue(advanced(player, AdvancementsManager.OxidateAdvancement));

        set(overworld, player.m_20183_(), Blocks.f_50016_);
        tick(250);
        assertFalse(player.m_21023_(MobEffectGenerator.OXIDATION_EFFECT.get()));
    }

    @Test
    void rawBeefMayRustThePlayerInWater() {
        ServerPlayer player = player(GameType.SURVIVAL);
        // The food value is lowered to 10 so the player can eat, and it must be above 10
        // afterwards.
        player.m_36324_().m_38705_(10);
        // The effect is not certain on each bite, so the loop eats up to 300 times and stops once
        // it appears. The effect lasts 200 ticks.
        for (int i = 0; i < 300 && !player.m_21023_(MobEffectGenerator.STANDARD_NO_EFFECT.get()); i++)
            player.f_8941_.useItem(player, overworld, new ItemStack(ItemGenerator.RAW_IRON_BEEF.get()), InteractionHand.MAIN_HAND);
        assertTrue(player.m_21023_(MobEffectGenerator.STANDARD_NO_EFFECT.get()));
        assertEquals(200, player.m_21124_(MobEffectGenerator.STANDARD_NO_EFFECT.get()).m_19557_());
        assertTrue(player.m_36324_().m_38702_() > 10);

        set(overworld, player.m_20183_(), Blocks.f_49990_);
        tick(2);
        assertTrue(player.m_21023_(MobEffects.f_19597_) && player.m_21023_(MobEffects.f_19613_));
        assertEquals(20, player.m_21223_());
        // In water the player first gets the two effects with no loss of health. Health drops only
        // after 100 more ticks.
        tick(100);
        assertTrue(player.m_21223_() < 20);
    }

    @Test
    void mobsUnderTheCopperEffectDropDiamondsForLeather() {
        // A cow killed at -50, 64, -50 with copper drops exactly one stack: 2 of f_42415_.
        LivingEntity cow = EntityType.f_20504_.m_20615_(overworld);
        cow.m_6034_(-50, 64, -50);
        overworld.m_7967_(cow);
        cow.m_7292_(new MobEffectInstance(MobEffectGenerator.COPPER_ENCHANTING_EFFECT.get(), 100));
        cow.m_6074_();
        List<ItemStack> drops = dropsAround(cow);
        assertEquals(1, drops.size());
        assertTrue(drops.get(0).m_150930_(Items.f_42415_) && drops.get(0).m_41613_() == 2);

        ServerPlayer player = player(GameType.SURVIVAL);
        player.m_150109_().m_36054_(new ItemStack(Items.f_42454_, 3));
        player.m_7292_(new MobEffectInstance(MobEffectGenerator.STANDARD_NO_EFFECT.get(), 100));
        player.m_6074_();
        // With the no-effect effect, every stack dropped near the dead player must be the 3
        // f_42454_ they held.
        assertTrue(dropsAround(player).stream().allMatch(drop -> drop.m_150930_(Items.f_42454_) && drop.m_41613_() == 3));
    }

    @Test
    void craftedExpBottleBurstsIntoFiftyExperience() throws Exception {
        ServerPlayer player = player(GameType.SURVIVAL);
        // Lays a 7 by 26 floor one block under the player, from x -3 to 3 and z -2 to 23, so the
        // thrown bottle has ground to land on.
        for (int z = -2; z < 24; z++)
            for (int x = -3; x <= 3; x++) set(overworld, player.m_20183_().m_7918_(x, -1, z), Blocks.f_50069_);
        ItemStack bottles = new ItemStack(ItemGenerator.CRAFTED_EXP_BOTTLE.get(), 2);
        player.f_8941_.useItem(player, overworld, bottles, InteractionHand.MAIN_HAND);
        // Using the stack of two removes one bottle.
        assertEquals(1, bottles.m_41613_());
        AABB landing = new AABB(player.m_20183_()).m_82400_(24);
        await(() -> !overworld.m_45976_(ExperienceOrb.class, landing).isEmpty());
        // All orbs within 24 blocks are summed, so the 50 experience may be split across several
        // orbs.
        assertEquals(50, overworld.m_45976_(ExperienceOrb.class, landing).stream().mapToInt(ExperienceOrb::m_20801_).sum());
    }
}
