/*
 * Holds a contact cache, a backup alarm helper and a backup job scheduler, set once by the
 * constructor. The last two carry their own dependencies, so callers construct those first in
 * order to pass them in.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class BackupNetworkPolicy {
    public final ContactCache contactCache;
    public final BackupAlarmHelper backupAlarmHelper;
    public final BackupJobScheduler backupJobScheduler;

    public BackupNetworkPolicy(ContactCache contactCache, BackupAlarmHelper backupAlarmHelper, BackupJobScheduler backupJobScheduler) {
        this.contactCache = contactCache;
        this.backupAlarmHelper = backupAlarmHelper;
        this.backupJobScheduler = backupJobScheduler;
    }
}
