package app.core;

/**
 * Used by AppComponent2; keeps what the profile sync requests of the app share.
 */
public class SyncStore {
    public final SyncContext context;

    public SyncStore(SyncContext context) {
        this.context = context;
    }
}
