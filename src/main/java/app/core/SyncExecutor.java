package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Runs the app's profile syncs one at a time, in order, on a worker thread of their own. */
public class SyncExecutor implements Executor {
    public final ThreadPoolExecutor worker = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public SyncExecutor() {
        // The worker ends when no sync has come for a while, and starts again with the next.
        worker.allowCoreThreadTimeOut(true);
    }

    @Override
    public void execute(Runnable task) {
        worker.execute(task);
    }
}
