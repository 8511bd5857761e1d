/*
 * Holds the event bus, restore state and error reporter handed to its constructor in three public
 * final fields that are never reassigned; it declares no methods of its own.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class BackupProgressTracker {
    public final BackupEventBus backupEventBus;
    public final BackupRestoreState backupRestoreState;
    public final BackupErrorReporter backupErrorReporter;

    public BackupProgressTracker(BackupEventBus backupEventBus, BackupRestoreState backupRestoreState, BackupErrorReporter backupErrorReporter) {
        this.backupEventBus = backupEventBus;
        this.backupRestoreState = backupRestoreState;
        this.backupErrorReporter = backupErrorReporter;
    }
}
