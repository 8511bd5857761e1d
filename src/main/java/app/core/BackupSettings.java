package app.core;

/**
 * Served by ActivityModule.backupSettings.
 */
public class BackupSettings {
}
