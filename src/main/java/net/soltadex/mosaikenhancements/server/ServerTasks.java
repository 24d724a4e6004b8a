package net.soltadex.mosaikenhancements.server;

import net.soltadex.mosaikenhancements.utils.TaskHandler;
import net.soltadex.mosaikenhancements.world.chunks.structures.StructureHandler;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.event.level.ChunkEvent;

public class ServerTasks {
	private final TaskHandler.TaskManager _taskManager = new TaskHandler.TaskManager();

	public TaskHandler.TaskManager getOnChunkLoadTasks(ChunkEvent.Load event) {
		LevelChunk chunk = (LevelChunk) event.getChunk();

		StructureHandler.HandleStructures(event, _taskManager);

		return _taskManager;
	}
}
