package app.core;

/**
 * A request to sync status profiles.
 */
public class StatusSyncRequest extends ProfileSyncRequest {
    public StatusSource source;

    public StatusSyncRequest() {
        super("status");
    }
}
