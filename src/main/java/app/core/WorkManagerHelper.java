/*
 * Wraps the WorkManager instance for the provider's context in a new WorkScheduler, through which
 * jobs are queued and cancelled.
 */
package app.core;

import androidx.work.WorkManager;

/**
 * Reaches the background job queue.
 */
public final class WorkManagerHelper {
    private WorkManagerHelper() {
    }

    public static WorkScheduler getWorkManager(WorkManagerProvider provider) {
        return new WorkScheduler(WorkManager.getInstance(provider.context));
    }
}
