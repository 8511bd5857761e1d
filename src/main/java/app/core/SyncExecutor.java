package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the app's profile syncs, one at a time, on a worker thread of their own. */
public class SyncExecutor implements Executor {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        worker.execute(task);
    }
}
