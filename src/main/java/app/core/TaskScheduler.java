package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs an activity's tasks one after another on the main thread, after the current work.
 */
public class TaskScheduler {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void schedule(Runnable task) {
        handler.post(task);
    }
}
