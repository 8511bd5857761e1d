package app.core;

import java.util.concurrent.Executor;

/**
 * Runs a billing task off the main thread and hands its result to a completion handler.
 */
public class AsyncLauncher {
    public final Executor executor;
    public final BillingFetchTask task;
    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    public AsyncLauncher(Executor executor, BillingFetchTask task) {
        this.executor = executor;
        this.task = task;
    }

    public static AsyncLauncher launch(Executor context, Object scope, BillingFetchTask task) {
        return new AsyncLauncher(context, task);
    }

    /** Runs the task; its result reaches the handler on the main thread. */
    public void onComplete(CompletionHandler handler) {
        executor.execute(() -> {
            BillingResult result = task.run();
            mainHandler.post(() -> handler.onComplete(result));
        });
    }
}
