package app.core;

/**
 * A request to sync group profiles.
 */
public class GroupSyncRequest extends ProfileSyncRequest {
    public GroupSource source;

    public GroupSyncRequest() {
        super("group");
    }
}
