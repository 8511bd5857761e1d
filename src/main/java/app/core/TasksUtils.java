package app.core;

import java.util.concurrent.Callable;

/** Runs tasks on a scheduler. */
public final class TasksUtils {
    private TasksUtils() {
    }

    /** Runs the work on the scheduler's executor; the task ends with its result or failure. */
    public static Task submit(TaskDispatchers kind, Scheduler scheduler, Callable<?> work) {
        Task task = new Task();
        scheduler.executor.execute(() -> {
            try {
                task.complete(work.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }
}
