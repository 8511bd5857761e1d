package app.core;

/**
 * Served by AppComponent.backupKeyStore.
 */
public class BackupKeyStore {
}
