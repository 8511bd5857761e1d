/*
 * Wraps one backup work scheduler, passed to the constructor and kept in a public final field.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class BackupJobScheduler {
    public final BackupWorkScheduler backupWorkScheduler;

    public BackupJobScheduler(BackupWorkScheduler backupWorkScheduler) {
        this.backupWorkScheduler = backupWorkScheduler;
    }
}
