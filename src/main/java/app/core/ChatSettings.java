package app.core;

import java.util.concurrent.Executor;

/** The app's background workers: work handed to them runs off the calling thread. */
public class ChatSettings {
    public final Executor workers;

    public ChatSettings(Executor workers) {
        this.workers = workers;
    }

    /** Runs the task on the workers. */
    /** Runs the task on the workers, as dispatch does. */
    public void observe(Runnable task) {
        dispatch(task);
    }

    public void dispatch(Runnable task) {
        workers.execute(task);
    }

    /** Runs the task on the workers. */
    public void schedule(Runnable task) {
        dispatch(task);
    }
}
