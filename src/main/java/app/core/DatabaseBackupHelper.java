package app.core;

/**
 * Served by AppComponent.databaseBackupHelper.
 */
public class DatabaseBackupHelper {
}
