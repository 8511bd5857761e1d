package com.lanvedor.businesstools;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread after a delay; a task posted again under the same name replaces
 * the pending one.
 */
public final class NamedScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void runDelayed(Runnable task, String name, long delayMillis) {
        handler.removeCallbacksAndMessages(name);
        handler.postAtTime(task, name, android.os.SystemClock.uptimeMillis() + delayMillis);
    }
}
