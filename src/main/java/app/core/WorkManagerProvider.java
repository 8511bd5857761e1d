package app.core;

/**
 * Gives the app's one background job queue.
 */
public class WorkManagerProvider {
    public final WorkScheduler scheduler = new WorkScheduler();
}
