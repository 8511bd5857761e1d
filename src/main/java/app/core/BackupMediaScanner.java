package app.core;

/**
 * Served by AppComponent.backupMediaScanner.
 */
public class BackupMediaScanner {
}
