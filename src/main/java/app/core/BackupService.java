package app.core;

/**
 * Served by ActivityModule.backupServiceProvider.
 */
public class BackupService {
}
