package app.core;

/**
 * Served by AppComponent.backupFileStore.
 */
public class BackupFileStore {
}
