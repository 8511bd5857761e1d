package app.core;

import android.os.AsyncTask;

/**
 * Runs an activity's background tasks on the shared thread pool.
 */
public class TaskExecutor {
    @SafeVarargs
    public final <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
