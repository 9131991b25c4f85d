/*
 * Runs save tasks on the calling thread.
 */
package app.image.internal.core.tasks;

public final class TaskRunner {
    private TaskRunner() {
    }

    public static void run(Runnable task) {
        task.run();
    }
}
