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

    private final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    /** Runs the task on the main thread, after what is queued there. */
    public void post(Runnable task) {
        mainHandler.post(task);
    }

    /** Drops the task if it is still queued on the main thread. */
    public void remove(Runnable task) {
        mainHandler.removeCallbacks(task);
    }
}
