package app.core;

/**
 * Served by AppComponent.storageUsageTracker.
 */
public class StorageUsageTracker {
}
