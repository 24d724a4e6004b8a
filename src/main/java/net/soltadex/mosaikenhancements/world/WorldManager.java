/*
 * Server-side world helpers. isNewWorld stores a version string in a file under the world's data
 * folder to tell whether this world has seen that version before. RunCommand runs a command as the
 * server's own source and logs a message.
 */
package net.soltadex.mosaikenhancements.world;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.soltadex.mosaikenhancements.MosaikEnhancements;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.LevelResource;

public class WorldManager
{
    public static final LevelResource LEVEL_DATA_DIR = new LevelResource("data");

    // True, after writing the version into the world's file, unless the file already holds that version
    public static boolean isNewWorld(ServerLevel level, String fileName, String version)
    {
        Path file = level.m_7654_().m_129843_(LEVEL_DATA_DIR).resolve(fileName);
        try
        {
            // The version must equal a whole line, so a file holding "1.2" does not match "1.2.1".
            if (Files.exists(file) && Files.readAllLines(file).contains(version))
                return false;

            Files.createDirectories(file.getParent());
            // The file is overwritten, so it holds only the latest version, and any version
            // recorded earlier reads as new again.
            Files.writeString(file, version + System.lineSeparator());
        } catch (IOException e)
        {
            MosaikEnhancements.LOGGER.warn("Could not write " + file, e);
            // A failure to read or write counts as not new.
            return false;
        }
        return true;
    }

    public static void RunCommand(String command, ServerLevel level, String message)
    {
        MinecraftServer server = level.m_7654_();
        server.m_129892_().m_230957_(server.m_129893_(), command);
        MosaikEnhancements.LOGGER.info(message);
    }
}
