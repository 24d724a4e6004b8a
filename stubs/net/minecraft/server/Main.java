// Stand-in for Minecraft/Forge: the dedicated server start; each line typed is run as the operator player's command.
package net.minecraft.server;

import java.io.*;
import java.nio.file.Path;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class Main {
    public static MinecraftServer start(Path worldDir) {
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        ModLoader.construct(Dist.DEDICATED_SERVER);
        ModLoader.setup();
        return new MinecraftServer(worldDir);
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = start(Path.of(args.length > 0 ? args[0] : "world"));
        ServerPlayer player = server.join("Player", true);
        server.log("Player joined the game; type commands, one a line");
        Thread input = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
                    String command = line.trim();
                    // The real console runs typed commands as the server itself; here each runs as
                    // the joined player's source on the server thread.
                    if (!command.isEmpty()) server.execute(() -> server.m_129892_().m_230957_(player.m_20203_(), command));
                }
            } catch (java.io.IOException ignored) {
            }
        });
        input.start();
        while (input.isAlive()) {
            server.tick();
            Thread.sleep(50);
        }
        server.tick();
        System.exit(0);
    }
}
