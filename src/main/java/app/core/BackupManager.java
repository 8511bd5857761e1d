/*
 * Aggregates eighteen collaborators, most of them named for backup, into public final fields. The
 * constructor only assigns each parameter to the field of the same name, in declaration order and
 * with no checks, so a null argument is stored as is. Adding a dependency means adding a field, a
 * constructor parameter and an assignment together, then updating every caller of the constructor.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class BackupManager {
    public final BaseViewModel baseViewModel;
    /**
     * A ContactCache is also held by BackupAlarmHelper, BackupNetworkPolicy and
     * BackupNotificationManager; whether they share one instance depends on what callers pass in.
     */
    public final ContactCache contactCache;
    public final PhoneNumberFormatter phoneNumberFormatter;
    public final BackupSettings backupSettings;
    public final BackupScheduler backupScheduler;
    public final BackupUploader backupUploader;
    public final BackupEncryptionHelper backupEncryptionHelper;
    public final BackupFileStore backupFileStore;
    /**
     * The constructor does nothing with this value beyond storing it, so building the manager does
     * not read what it wraps.
     */
    public final LazyValue lazyValue;
    public final BackupNotificationManager backupNotificationManager;
    public final BackupQuotaChecker backupQuotaChecker;
    public final BackupProgressTracker backupProgressTracker;
    public final BackupRestoreState backupRestoreState;
    public final BackupAccountManager backupAccountManager;
    public final BackupPreferences backupPreferences;
    public final BackupMediaScanner backupMediaScanner;
    public final BackupThumbnailCleaner backupThumbnailCleaner;
    public final BackupRetryPolicy backupRetryPolicy;

    /**
     * Each of the eighteen parameters has a distinct type, so passing two arguments in swapped
     * positions fails to compile rather than silently storing the wrong object.
     */
    public BackupManager(BaseViewModel baseViewModel, ContactCache contactCache, PhoneNumberFormatter phoneNumberFormatter, BackupSettings backupSettings, BackupScheduler backupScheduler, BackupUploader backupUploader, BackupEncryptionHelper backupEncryptionHelper, BackupFileStore backupFileStore, LazyValue lazyValue, BackupNotificationManager backupNotificationManager, BackupQuotaChecker backupQuotaChecker, BackupProgressTracker backupProgressTracker, BackupRestoreState backupRestoreState, BackupAccountManager backupAccountManager, BackupPreferences backupPreferences, BackupMediaScanner backupMediaScanner, BackupThumbnailCleaner backupThumbnailCleaner, BackupRetryPolicy backupRetryPolicy) {
        this.baseViewModel = baseViewModel;
        this.contactCache = contactCache;
        this.phoneNumberFormatter = phoneNumberFormatter;
        this.backupSettings = backupSettings;
        this.backupScheduler = backupScheduler;
        this.backupUploader = backupUploader;
        this.backupEncryptionHelper = backupEncryptionHelper;
        this.backupFileStore = backupFileStore;
        this.lazyValue = lazyValue;
        this.backupNotificationManager = backupNotificationManager;
        this.backupQuotaChecker = backupQuotaChecker;
        this.backupProgressTracker = backupProgressTracker;
        this.backupRestoreState = backupRestoreState;
        this.backupAccountManager = backupAccountManager;
        this.backupPreferences = backupPreferences;
        this.backupMediaScanner = backupMediaScanner;
        this.backupThumbnailCleaner = backupThumbnailCleaner;
        this.backupRetryPolicy = backupRetryPolicy;
    }
}
