/*
 * Gathers thirteen collaborators (contact cache, app storage, battery and disk-space monitors, an
 * encryption helper, job and work schedulers, a notification manager, an event bus and a network
 * policy) into public final fields that are set once and never reassigned. It declares no methods,
 * so the object only carries these references for whoever holds it. BackupUploader takes an
 * instance of it as one of its own constructor arguments.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class BackupScheduler {
    public final ContactCache contactCache;
    public final MeProvider meProvider;
    public final AppStorage appStorage;
    public final BatteryMonitor batteryMonitor;
    public final DiskSpaceWatcher diskSpaceWatcher;
    public final BackupEncryptionHelper backupEncryptionHelper;
    public final DiskSpaceChecker diskSpaceChecker;
    public final LazyValue lazyValue;
    public final BackupJobScheduler backupJobScheduler;
    public final BackupNotificationManager backupNotificationManager;
    public final BackupEventBus backupEventBus;
    public final BackupWorkScheduler backupWorkScheduler;
    public final BackupNetworkPolicy backupNetworkPolicy;

    /**
     * Stores each argument in the field of the same name. Nothing is checked, so a null argument
     * sits in its field and only fails when some holder dereferences it.
     */
    public BackupScheduler(ContactCache contactCache, MeProvider meProvider, AppStorage appStorage, BatteryMonitor batteryMonitor, DiskSpaceWatcher diskSpaceWatcher, BackupEncryptionHelper backupEncryptionHelper, DiskSpaceChecker diskSpaceChecker, LazyValue lazyValue, BackupJobScheduler backupJobScheduler, BackupNotificationManager backupNotificationManager, BackupEventBus backupEventBus, BackupWorkScheduler backupWorkScheduler, BackupNetworkPolicy backupNetworkPolicy) {
        this.contactCache = contactCache;
        this.meProvider = meProvider;
        this.appStorage = appStorage;
        this.batteryMonitor = batteryMonitor;
        this.diskSpaceWatcher = diskSpaceWatcher;
        this.backupEncryptionHelper = backupEncryptionHelper;
        this.diskSpaceChecker = diskSpaceChecker;
        this.lazyValue = lazyValue;
        this.backupJobScheduler = backupJobScheduler;
        this.backupNotificationManager = backupNotificationManager;
        this.backupEventBus = backupEventBus;
        this.backupWorkScheduler = backupWorkScheduler;
        this.backupNetworkPolicy = backupNetworkPolicy;
    }
}
