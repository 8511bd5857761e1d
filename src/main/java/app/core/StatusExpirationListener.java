package app.core;

/** A host told when the latest expiry of the listed statuses, or their count, changes. */
public interface StatusExpirationListener {
    void onExpirationChanged(long latestExpiry, int count);
}
