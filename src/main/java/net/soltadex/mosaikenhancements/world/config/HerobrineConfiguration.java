/*
 * Applies a fixed set of datapack function settings once per world. It acts on a server level load
 * only when Config.APPLY_HEROBRINE_CONFIG is set and WorldManager.isNewWorld returns true for this
 * file name and version. It then waits 90 seconds and runs one "function" command per parameter on
 * the server thread. Finally it appends the parameter list to the file that getLevelConfigFile
 * resolves.
 */
package net.soltadex.mosaikenhancements.world.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.soltadex.mosaikenhancements.Config;
import net.soltadex.mosaikenhancements.MosaikEnhancements;
import net.soltadex.mosaikenhancements.world.WorldManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.level.LevelEvent;

public class HerobrineConfiguration implements IMosaikConfiguration {

    @Override
    public String getConfigData() {
        // This name serves both as the isNewWorld key and as the file appended to after the
        // commands run.
        return "mosaik_herobrine_config.dat";
    }

    @Override
    public String getVersion() {
        return "0.1";
    }

    /**
     * Each entry is passed whole to the function command; its last two slash-separated segments
     * become the log label.
     */
    private static final List<String> FunctionParameters = Arrays.asList("watching:config/advancements/true",
            "watching:config/burning_base/false",
            "watching:config/crash/false",
            "watching:config/crimson_curse/false",
            "watching:config/disappearing_torches/false",
            "watching:config/dreadful_donation/true",
            "watching:config/nametag/dynamic",
            "watching:config/og_shrine/true",
            "watching:config/shrine_suprise/true");

    @Override
    public void apply(LevelEvent.Load event) {
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) {
            return;
        }

        if (!Config.APPLY_HEROBRINE_CONFIG) {
            return;
        }

        if (!WorldManager.isNewWorld(serverLevel, getConfigData(), getVersion())) {
            return;
        }

        MinecraftServer server = serverLevel.m_7654_();

        Path configFile = getLevelConfigFile(server);

        // A new single-thread scheduler is created on each qualifying load.
        ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

        MosaikEnhancements.LOGGER.warn("In 90 Seconds, we will apply the herobrine configuration. Do not shutdown.");

        scheduler.schedule(() -> {
            // The delayed task hands the work back to the server, so the commands do not run on
            // the scheduler thread.
            server.execute(() -> {
                for (String parameter : FunctionParameters) {
                    // Last two path segments, e.g. "advancements true"
                    String[] segments = parameter.split("/");
                    String parameterShortName = segments[segments.length - 2] + " " + segments[segments.length - 1];

                    WorldManager.RunCommand("function " + parameter, serverLevel, "[Nyan Nyan] Parameter: (" + parameterShortName + ") set.");
                }
                try {
                    // APPEND is given without CREATE, so the write throws NoSuchFileException if
                    // the file does not yet exist, and every IOException is discarded.
                    Files.write(configFile, FunctionParameters, StandardOpenOption.APPEND);
                } catch (IOException ignored) {
                }
            });
        }, 90, TimeUnit.SECONDS);
        // Under the default ScheduledThreadPoolExecutor policy, the already scheduled task still
        // runs after shutdown, and the thread ends once it finishes.
        scheduler.shutdown();
    }

    @Override
    public Path getLevelConfigFile(MinecraftServer server) {
        // The file name is resolved against the path that server.m_129843_ returns for
        // WorldManager.LEVEL_DATA_DIR.
        Path worldPath = server.m_129843_(WorldManager.LEVEL_DATA_DIR);
        return worldPath.resolve(getConfigData());
    }
}
