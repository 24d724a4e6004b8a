/*
 * Runs structure handling for each loaded chunk against one TaskManager owned by this instance,
 * and returns that same manager on every call, so tasks from all calls collect in it.
 */
package net.soltadex.mosaikenhancements.server;

import net.soltadex.mosaikenhancements.utils.TaskHandler;
import net.soltadex.mosaikenhancements.world.chunks.structures.StructureHandler;
import net.minecraftforge.event.level.ChunkEvent;

public class ServerTasks {
	private final TaskHandler.TaskManager _taskManager = new TaskHandler.TaskManager();

	public TaskHandler.TaskManager getOnChunkLoadTasks(ChunkEvent.Load event) {
		StructureHandler.HandleStructures(event, _taskManager);

		return _taskManager;
	}
}
