/*
 * Runs decode tasks as they are added, on the calling thread.
 */
package app.paint.engine.core.lib.util.task;

public class TaskQueue {
    public void add(Runnable task) {
        task.run();
    }
}
