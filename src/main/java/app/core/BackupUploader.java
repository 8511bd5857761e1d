/*
 * Bundles thirty collaborators behind public final fields that are set once in the constructor:
 * chat and message databases, media stores and a transcoder, key stores and encryption helpers, a
 * cloud client, an upload throttler, a transfer manager, a manifest writer, and progress, state,
 * stats and error listeners. It declares no methods, so it only carries these references for
 * whoever holds an uploader. One of them is a BackupScheduler, which also holds an encryption
 * helper, a disk-space checker and a LazyValue of the same types as fields here.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class BackupUploader {
    public final BaseViewModel baseViewModel;
    public final MenuSettings menuSettings;
    public final ChatDatabase chatDatabase;
    public final ContactCache contactCache;
    public final MessageStore messageStore;
    public final MessageMediaStore messageMediaStore;
    public final PhoneNumberFormatter phoneNumberFormatter;
    public final BackupKeyStore backupKeyStore;
    public final DatabaseMigrator databaseMigrator;
    public final MediaDirectoryManager mediaDirectoryManager;
    /**
     * Kept beside this class's own backupEncryptionHelper, diskSpaceChecker and lazyValue. The
     * constructor receives those as arguments separate from the scheduler's fields of the same
     * types, so nothing here makes them the same instances.
     */
    public final BackupScheduler backupScheduler;
    public final CloudStorageClient cloudStorageClient;
    public final UploadThrottler uploadThrottler;
    public final BackupStateListener backupStateListener;
    public final BackupEncryptionHelper backupEncryptionHelper;
    public final DiskSpaceChecker diskSpaceChecker;
    public final EncryptionKeyManager encryptionKeyManager;
    public final ChecksumCalculator checksumCalculator;
    public final ProfileConfig profileConfig;
    public final MediaTranscoder mediaTranscoder;
    public final FileTransferManager fileTransferManager;
    public final BackupManifestWriter backupManifestWriter;
    public final AccountPreferences accountPreferences;
    public final UploadStatsReporter uploadStatsReporter;
    public final NetworkConnectivity networkConnectivity;
    public final BackupProgressListener backupProgressListener;
    /**
     * BackupProgressTracker also keeps a BackupErrorReporter. Each gets its own constructor
     * argument, so whether they share one reporter depends on whoever builds them.
     */
    public final BackupErrorReporter backupErrorReporter;
    public final LazyValue lazyValue;
    public final MediaFileStore mediaFileStore;
    public final DatabaseBackupHelper databaseBackupHelper;

    /**
     * Copies each argument into the field of the same name, in parameter order, with no null
     * checks. Because every collaborator is a positional parameter, adding or reordering one
     * changes the signature that each caller building an uploader must match.
     */
    public BackupUploader(BaseViewModel baseViewModel, MenuSettings menuSettings, ChatDatabase chatDatabase, ContactCache contactCache, MessageStore messageStore, MessageMediaStore messageMediaStore, PhoneNumberFormatter phoneNumberFormatter, BackupKeyStore backupKeyStore, DatabaseMigrator databaseMigrator, MediaDirectoryManager mediaDirectoryManager, BackupScheduler backupScheduler, CloudStorageClient cloudStorageClient, UploadThrottler uploadThrottler, BackupStateListener backupStateListener, BackupEncryptionHelper backupEncryptionHelper, DiskSpaceChecker diskSpaceChecker, EncryptionKeyManager encryptionKeyManager, ChecksumCalculator checksumCalculator, ProfileConfig profileConfig, MediaTranscoder mediaTranscoder, FileTransferManager fileTransferManager, BackupManifestWriter backupManifestWriter, AccountPreferences accountPreferences, UploadStatsReporter uploadStatsReporter, NetworkConnectivity networkConnectivity, BackupProgressListener backupProgressListener, BackupErrorReporter backupErrorReporter, LazyValue lazyValue, MediaFileStore mediaFileStore, DatabaseBackupHelper databaseBackupHelper) {
        this.baseViewModel = baseViewModel;
        this.menuSettings = menuSettings;
        this.chatDatabase = chatDatabase;
        this.contactCache = contactCache;
        this.messageStore = messageStore;
        this.messageMediaStore = messageMediaStore;
        this.phoneNumberFormatter = phoneNumberFormatter;
        this.backupKeyStore = backupKeyStore;
        this.databaseMigrator = databaseMigrator;
        this.mediaDirectoryManager = mediaDirectoryManager;
        this.backupScheduler = backupScheduler;
        this.cloudStorageClient = cloudStorageClient;
        this.uploadThrottler = uploadThrottler;
        this.backupStateListener = backupStateListener;
        this.backupEncryptionHelper = backupEncryptionHelper;
        this.diskSpaceChecker = diskSpaceChecker;
        this.encryptionKeyManager = encryptionKeyManager;
        this.checksumCalculator = checksumCalculator;
        this.profileConfig = profileConfig;
        this.mediaTranscoder = mediaTranscoder;
        this.fileTransferManager = fileTransferManager;
        this.backupManifestWriter = backupManifestWriter;
        this.accountPreferences = accountPreferences;
        this.uploadStatsReporter = uploadStatsReporter;
        this.networkConnectivity = networkConnectivity;
        this.backupProgressListener = backupProgressListener;
        this.backupErrorReporter = backupErrorReporter;
        this.lazyValue = lazyValue;
        this.mediaFileStore = mediaFileStore;
        this.databaseBackupHelper = databaseBackupHelper;
    }
}
