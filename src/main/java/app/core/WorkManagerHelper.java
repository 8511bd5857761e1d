package app.core;

/**
 * Reaches the background job queue.
 */
public final class WorkManagerHelper {
    private WorkManagerHelper() {
    }

    public static WorkScheduler getWorkManager(WorkManagerProvider provider) {
        return provider.scheduler;
    }
}
