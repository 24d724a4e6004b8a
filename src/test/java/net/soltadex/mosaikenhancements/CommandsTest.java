/*
 * Runs the mod's commands on a started server as a player placed at 0.5, 64, 0.5 through
 * HostTest.join. Replies are read through run and tab completions through suggest. The tests cover
 * the permission gate, help, reloading and viewing the configuration, the debug command on a
 * chest, and the vanish toggle. The guest, joined directly with false, sees neither mosaik nor
 * vanish.
 */
package net.soltadex.mosaikenhancements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.suggestion.Suggestion;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CommandsTest extends HostTest {
    static ServerPlayer op;

    @BeforeAll
    static void load() throws Exception {
        start();
        op = join("Op", GameType.SURVIVAL, 0.5, 64, 0.5);
    }

    private static List<String> suggest(String input) throws Exception {
        CommandDispatcher<CommandSourceStack> dispatcher = server.m_129892_().m_82094_();
        // Parses the partial input with the op's source and returns the suggestion texts in the
        // dispatcher's order. get() waits for the completion future.
        return dispatcher.getCompletionSuggestions(dispatcher.parse(input, op.m_20203_())).get().getList().stream().map(Suggestion::getText).toList();
    }

    @Test
    void mosaikNeedsPermissionLevelTwo() {
        ServerPlayer guest = server.join("Guest", false);
        // The guest gets an unknown-command reply for both commands, not a permission message.
        assertTrue(run(guest, "/mosaik help").startsWith("Unknown command"));
        assertTrue(run(guest, "/vanish").startsWith("Unknown command"));
    }

    @Test
    void helpShowsTheVanishHelp() {
        assertTrue(run(op, "/mosaik help").contains("/vanish help"));
    }

    @Test
    void loadConfigReadsTheSettingsAgain() throws Exception {
        Path file = Path.of("config", "mosaik_enhancements-common.toml");
        Files.createDirectories(file.getParent());
        // The file mixes a comment, a valid setting, an unknown key and a non-boolean value.
        // Loading must still report success, name the unknown key and the bad value, apply the 3,
        // and leave TEAR_DIMENSION_ENABLED reading true.
        Files.write(file, List.of("# a comment", "ENCH_EFF_GOLD_AMPL = 3", "NO_SUCH_SETTING = 1", "TEAR_DIMENSION_ENABLED = maybe"));
        try {
            String said = run(op, "/mosaik loadConfig");
            assertTrue(said.startsWith("Mosaik Enhancements Configuration loaded"));
            assertTrue(said.contains("NO_SUCH_SETTING") && said.contains("maybe"));
            assertTrue(run(op, "/mosaik viewConfig ENCH_EFF_GOLD_AMPL").contains("ENCH_EFF_GOLD_AMPL: §b3"));
            assertTrue(run(op, "/mosaik viewConfig TEAR_DIMENSION_ENABLED").contains("TEAR_DIMENSION_ENABLED: §btrue"));
        } finally {
            // finally removes the file even when an assertion fails.
            Files.delete(file);
        }
    }

    @Test
    void viewConfigShowsEverySettingOrOne() throws Exception {
        String all = run(op, "/mosaik viewConfig");
        // Every key in Config.ConfigurationSet must appear as "name: " in the full listing, and
        // there are eight keys.
        for (String name : Config.ConfigurationSet.keySet()) assertTrue(all.contains(name + ": "), name);
        assertEquals(8, Config.ConfigurationSet.size());
        // An unknown name gets a not-found reply that quotes it.
        assertTrue(run(op, "/mosaik viewConfig FOO").contains("Could not find §r'§oFOO'"));
        // The completions for viewConfig are exactly the keys in sorted order.
        assertEquals(List.copyOf(Config.ConfigurationSet.keySet()).stream().sorted().collect(Collectors.toList()), suggest("mosaik viewConfig "));
    }

    @Test
    void debugTurnsDiamondsInAChestIntoRottenFlesh() throws Exception {
        BlockPos pos = new BlockPos(0, 64, 2);
        set(overworld, pos, Blocks.f_50087_);
        ChestBlockEntity chest = (ChestBlockEntity) overworld.m_7702_(pos);
        // Slot 3 gets 5 of f_42415_ and slot 4 gets 2 of f_42451_. Only slot 3 is expected to
        // change: it becomes f_42583_ with the same count of 5.
        chest.m_6836_(3, new ItemStack(Items.f_42415_, 5));
        chest.m_6836_(4, new ItemStack(Items.f_42451_, 2));
        // Moves and rotates the op so the suggestions for debug include the chest's coordinates "0
        // 64 2".
        op.m_7678_(0.5, 64, 0.5, 0, 30);
        assertTrue(suggest("mosaik debug ").contains("0 64 2"));

        // m_230957_ returns the command's result. It is 1 at the chest and 0 at 9 64 9, where no
        // chest was placed.
        assertEquals(1, server.m_129892_().m_230957_(op.m_20203_(), "mosaik debug 0 64 2"));
        assertTrue(chest.m_8020_(3).m_150930_(Items.f_42583_) && chest.m_8020_(3).m_41613_() == 5);
        assertTrue(chest.m_8020_(4).m_150930_(Items.f_42451_));
        assertEquals(0, server.m_129892_().m_230957_(op.m_20203_(), "mosaik debug 9 64 9"));
    }

    @Test
    void vanishTogglesThePlayer() {
        // /vanish and its alias /v share the toggle, so two calls in a row leave the player not
        // vanished.
        assertTrue(run(op, "/vanish").contains("You are now vanished"));
        assertTrue(op.m_20145_());
        assertTrue(run(op, "/v").contains("You are no longer vanished"));
        assertFalse(op.m_20145_());
    }
}
