package app.core;

/**
 * The retry of a subscription task, bound to the task when the task is made; the task holds no
 * work of its own to retry in this program.
 */
public class RefreshTask implements Runnable {
    public final Object task;

    /** The kind names the task's use; this is its only one. */
    public RefreshTask(Object task, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
    }
}
