package app.core;

/**
 * Runs a directory refresh on the main thread (kind 27: the results are fetched again).
 */
public class BusinessDirectoryRefreshRunnable implements Runnable {
    public final BusinessDirectoryRefreshTask task;
    public final int kind;

    public BusinessDirectoryRefreshRunnable(BusinessDirectoryRefreshTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.activity.refreshResults();
    }
}
