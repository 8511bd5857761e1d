package app.core;

/**
 * A request to sync profiles of one kind, run by ActionRunnable on a fetch buffer built from its context.
 */
public class ProfileSyncRequest {
    public SyncContext context;

    /** When prepare() last ran, in milliseconds since the epoch; 0 before. */
    public long preparedAt;

    /** Stamps the request with the time its sync starts. */
    public void prepare() {
        preparedAt = System.currentTimeMillis();
    }
}
