package app.core;

import java.util.concurrent.Executor;

/**
 * Runs a view model's tasks off the main thread.
 */
public class TaskRunner {
    public final Executor executor;

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
