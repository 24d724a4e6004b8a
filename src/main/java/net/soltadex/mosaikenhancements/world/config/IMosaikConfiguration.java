/*
 * Declares what a Mosaik configuration exposes: its data and version text, a per-server level
 * config file path, and an action applied on world load.
 */
package net.soltadex.mosaikenhancements.world.config;

import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.event.level.LevelEvent;

interface IMosaikConfiguration {
    String getConfigData();

    String getVersion();

    void apply(LevelEvent.Load event);

    Path getLevelConfigFile(MinecraftServer server);
}
