package app.core;

/**
 * A request to sync business profiles of contacts.
 */
public class ContactSyncRequest extends ProfileSyncRequest {
    public ProfileSource source;
}
