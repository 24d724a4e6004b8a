/*
 * Queues Runnables in a ConcurrentLinkedQueue so any thread can add them, and runs them in
 * insertion order when processAllTasks drains the queue.
 */
package net.soltadex.mosaikenhancements.utils;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskHandler
{
    public static class TaskManager
    {
        private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

        public void addTask(Runnable task)
        {
            tasks.add(task);
        }

        public boolean hasTasks()
        {
            return !tasks.isEmpty();
        }

        // Runs and removes every queued task
        public void processAllTasks()
        {
            Runnable task;
            // poll removes each task before it runs, so a task added while the loop is running is
            // also run in the same call.
            while ((task = tasks.poll()) != null)
                task.run();
        }
    }
}
