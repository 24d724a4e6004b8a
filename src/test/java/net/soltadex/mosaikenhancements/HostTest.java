/*
 * Base class for the server tests. start creates a server on a fresh temporary world and keeps its
 * overworld. The helpers join players, tick, wait on conditions, run commands, and set or read
 * blocks. server and overworld are static and shared, so each subclass's @BeforeAll must call
 * start before using any helper.
 */
package net.soltadex.mosaikenhancements;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

// The stand-in host started as the README's server start does it
abstract class HostTest {
    static MinecraftServer server;
    static ServerLevel overworld;

    static void start() throws IOException {
        server = Main.start(Files.createTempDirectory("world"));
        overworld = server.m_129783_();
    }

    static ServerPlayer join(String name, GameType mode, double x, double y, double z) {
        // Joined with true, then given the game mode and placed at x, y, z.
        ServerPlayer player = server.join(name, true);
        player.f_8941_.m_143473_(mode);
        player.m_6034_(x, y, z);
        return player;
    }

    static void tick(int times) {
        for (int i = 0; i < times; i++) server.tick();
    }

    // Ticks until the condition holds, for ten seconds at most
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 ticks, 50 ms apart. The condition is checked once more after the loop, so a
        // timeout fails the test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            server.tick();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    static String run(ServerPlayer player, String command) {
        // Cleared first so the returned text holds only the messages from this command, one per
        // line.
        player.received.clear();
        server.m_129892_().m_230957_(player.m_20203_(), command);
        return String.join("\n", player.received);
    }

    static void set(Level level, BlockPos pos, Block block) {
        level.m_7731_(pos, block.m_49966_(), 3);
    }

    static Block block(Level level, BlockPos pos) {
        return level.m_8055_(pos).m_60734_();
    }
}
