/*
 * Handles chunk load events on the server side. It continues only when the level is a ServerLevel,
 * m_5776_() is false, the chunk is a LevelChunk and m_6415_() equals ChunkStatus.f_62326_. It then
 * asks MosaikEnhancements.ServerTasks for the task manager tied to this event. If that manager
 * holds tasks, they are handed to a static pool shared by every load.
 */
package net.soltadex.mosaikenhancements.world.chunks;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.soltadex.mosaikenhancements.MosaikEnhancements;
import net.soltadex.mosaikenhancements.utils.TaskHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mosaik_enhancements")
public class Chunks {
    /**
     * Fixed at four threads, so task managers from up to four chunk loads can run concurrently,
     * and further submissions wait in the pool's queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(4);

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        // Checked before the casts, so a level whose m_5776_() is true is dropped at once.
        if (event.getLevel().m_5776_()) {
            return;
        }

        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        if (!(event.getChunk() instanceof LevelChunk chunk)) {
            return;
        }
        // Only an exact match on f_62326_ passes; chunks with any other status are ignored.
        if (chunk.m_6415_() != ChunkStatus.f_62326_) {
            return;
        }

        TaskHandler.TaskManager taskManager = MosaikEnhancements.ServerTasks.getOnChunkLoadTasks(event);

        // An empty manager is not scheduled at all.
        if (!taskManager.hasTasks()) {
            return;
        }

        // The submission itself is deferred through server.execute, and the completion stage does
        // nothing with the result.
        MinecraftServer server = level.m_7654_();
        // Process the queued tasks on the worker pool, then complete back on the server thread
        server.execute(() -> CompletableFuture.runAsync(taskManager::processAllTasks, executor)
                .thenAcceptAsync(result -> {
                }, server));
    }

}
