package app.core;

import com.lanvedor.emoji.search.EmojiSearchProvider;
import com.lanvedor.registration.accountdefence.AccountDefenceFetchDeviceConfirmationPoller;

/**
 * The module of the app component that holds the singleton bindings SwitchingProvider serves
 * and builds with.
 */
public class ActivityModule extends ComponentBase {
    public final AppComponent appComponent;

    public ActivityModule(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent root() {
        return appComponent.root();
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider menuControllerProvider = bind(MenuController.class, () -> (MenuController) new SwitchingProvider(root(), 601).get());

    /**
     * Called by SwitchingProvider.
     */
    public static EmojiSearchProvider emojiSearchProvider(ActivityModule activityModule) {
        return activityModule.instance(EmojiSearchProvider.class, EmojiSearchProvider::new);
    }


    /**
     * Read by SwitchingProvider.
     */
    public final Provider chatSenderProvider = bind(ChatSender.class, () -> (ChatSender) new SwitchingProvider(root(), 611).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider blockListHandlerProvider = bind(BlockListHandler.class, () -> (BlockListHandler) new SwitchingProvider(root(), 612).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider callParticipantTrackerProvider = bind(CallParticipantTracker.class, CallParticipantTracker::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider callHandlerProvider = bind(CallHandler.class, () -> (CallHandler) new SwitchingProvider(root(), 609).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider deviceSyncManagerProvider = bind(DeviceSyncManager.class, DeviceSyncManager::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider networkStateMonitorProvider = bind(NetworkStateMonitor.class, NetworkStateMonitor::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider paymentConfigProvider = bind(PaymentConfig.class, PaymentConfig::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider paymentMethodStoreProvider = bind(PaymentMethodStore.class, PaymentMethodStore::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider paymentTransactionStoreProvider = bind(PaymentTransactionStore.class, PaymentTransactionStore::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider paymentNotificationHandlerProvider = bind(PaymentNotificationHandler.class, PaymentNotificationHandler::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider paymentHistoryLoaderProvider = bind(PaymentHistoryLoader.class, PaymentHistoryLoader::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider deviceLinkManagerProvider = bind(DeviceLinkManager.class, DeviceLinkManager::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider deviceSyncSchedulerProvider = bind(DeviceSyncScheduler.class, DeviceSyncScheduler::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider merchantStoreProvider = bind(PaymentMerchantStore.class, PaymentMerchantStore::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider paymentCurrencyStoreProvider = bind(PaymentCurrencyStore.class, () -> (PaymentCurrencyStore) new SwitchingProvider(root(), 629).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider currencyAmountFormatterProvider = bind(CurrencyAmountFormatter.class, () -> (CurrencyAmountFormatter) new SwitchingProvider(root(), 628).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider searchQueryParserProvider = bind(SearchQueryParser.class, SearchQueryParser::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider backupSchedulerProvider = bind(BackupScheduler.class, () -> (BackupScheduler) new SwitchingProvider(root(), 644).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider backupUploaderProvider = bind(BackupUploader.class, () -> (BackupUploader) new SwitchingProvider(root(), 653).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider backupEncryptionHelperProvider = bind(BackupEncryptionHelper.class, BackupEncryptionHelper::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider backupNotificationManagerProvider = bind(BackupNotificationManager.class, () -> (BackupNotificationManager) new SwitchingProvider(root(), 649).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider backupProgressTrackerProvider = bind(BackupProgressTracker.class, () -> new BackupProgressTracker((BackupEventBus) new SwitchingProvider(root(), 651).get(), (BackupRestoreState) new SwitchingProvider(root(), 656).get(), (BackupErrorReporter) new SwitchingProvider(root(), 654).get()));

    /**
     * Read by SwitchingProvider.
     */
    public final Provider backupRestoreStateProvider = bind(BackupRestoreState.class, BackupRestoreState::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider backupThumbnailCleanerProvider = bind(BackupThumbnailCleaner.class, () -> (BackupThumbnailCleaner) new SwitchingProvider(root(), 657).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider backupServiceProvider = bind(BackupService.class, BackupService::new);

    /**
     * Called by SwitchingProvider.
     */
    public static BackupSettings backupSettings(ActivityModule activityModule) {
        return activityModule.instance(BackupSettings.class, BackupSettings::new);
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider backupJobSchedulerProvider = bind(BackupJobScheduler.class, () -> (BackupJobScheduler) new SwitchingProvider(root(), 646).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider backupEventBusProvider = bind(BackupEventBus.class, BackupEventBus::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider backupWorkSchedulerProvider = bind(BackupWorkScheduler.class, () -> (BackupWorkScheduler) new SwitchingProvider(root(), 647).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider backupNetworkPolicyProvider = bind(BackupNetworkPolicy.class, () -> (BackupNetworkPolicy) new SwitchingProvider(root(), 652).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider backupAlarmHelperProvider = bind(BackupAlarmHelper.class, () -> (BackupAlarmHelper) new SwitchingProvider(root(), 648).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider backupNotificationFactoryProvider = bind(BackupNotificationFactory.class, () -> (BackupNotificationFactory) new SwitchingProvider(root(), 650).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider backupErrorReporterProvider = bind(BackupErrorReporter.class, BackupErrorReporter::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider accountDefencePollerProvider = bind(AccountDefenceFetchDeviceConfirmationPoller.class, () -> (AccountDefenceFetchDeviceConfirmationPoller) new SwitchingProvider(root(), 661).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider accountDefenceStateStoreProvider = bind(AccountDefenceStateStore.class, () -> (AccountDefenceStateStore) new SwitchingProvider(root(), 660).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider statusPrivacyStoreProvider = bind(StatusPrivacyStore.class, StatusPrivacyStore::new);

    /**
     * Called by SwitchingProvider.
     */
    public static GroupMetadataParser groupMetadataParser(ActivityModule activityModule) {
        return activityModule.instance(GroupMetadataParser.class, GroupMetadataParser::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public ContactSyncSettings contactSyncSettings() {
        return this.instance(ContactSyncSettings.class, ContactSyncSettings::new);
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider chatLockManagerProvider = bind(ChatLockManager.class, ChatLockManager::new);

    /**
     * Called by SwitchingProvider.
     */
    public ContactBlockList contactBlockList() {
        return this.instance(ContactBlockList.class, () -> new ContactBlockList(this.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(root().application))));
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider draftStoreProvider = bind(DraftStore.class, () -> (DraftStore) new SwitchingProvider(root(), 666).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider messageTranslatorProvider = bind(MessageTranslator.class, MessageTranslator::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider callAudioConfigProvider = bind(CallAudioConfig.class, () -> (CallAudioConfig) new SwitchingProvider(root(), 672).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider callUiStateProvider = bind(CallUiState.class, CallUiState::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider cameraPreferencesProvider = bind(CameraPreferences.class, () -> (CameraPreferences) new SwitchingProvider(root(), 673).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider videoCallConfigProvider = bind(VideoCallConfig.class, VideoCallConfig::new);

    /**
     * Called by SwitchingProvider.
     */
    public static AvatarConfig avatarConfig(ActivityModule activityModule) {
        return activityModule.instance(AvatarConfig.class, () -> (AvatarConfig) new SwitchingProvider(activityModule.root(), 683).get());
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider avatarRendererProvider = bind(AvatarRenderer.class, AvatarRenderer::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider avatarEditorControllerProvider = bind(AvatarEditorController.class, () -> new AvatarEditorController(instance(AvatarRenderer.class, AvatarRenderer::new), (AvatarConfig) new SwitchingProvider(root(), 683).get()));

    /**
     * Read by SwitchingProvider.
     */
    public final Provider avatarAssetCacheProvider = bind(AvatarAssetCache.class, AvatarAssetCache::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider avatarPreferencesProvider = bind(AvatarPreferences.class, () -> (AvatarPreferences) new SwitchingProvider(root(), 689).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider avatarRepositoryProvider = bind(AvatarRepository.class, () -> (AvatarRepository) new SwitchingProvider(root(), 688).get());

    /**
     * Read by SwitchingProvider.
     */
    public final Provider avatarStickerGeneratorProvider = bind(AvatarStickerGenerator.class, AvatarStickerGenerator::new);

    /**
     * Read by EditBusinessProfileActivity.
     */
    public final Provider categoryStoreProvider = bind(CategoryStore.class, CategoryStore::new);

    /**
     * Read by EditBusinessProfileActivity.
     */
    public final Provider editorCacheProvider = bind(ProfileEditorCache.class, ProfileEditorCache::new);

    /**
     * The delegate of the business profile screen.
     */
    public static Object createDelegate(CoreComponent core, ActivityModule module, android.app.Activity activity) {
        return new ActivityDelegate(activity);
    }

    /**
     * The second layer of the business profile screen's injection: its navigator.
     */
    public static void injectCommon(CoreComponent core, ActivityModule module, ActivityBase2 activity, Provider commonProvider) {
        ActivityInjector.injectActivity(core.component.activityCImpl, core.component.activityCImpl.injector, activity, ActivityInjector.prepareActivity(core.component.activityCImpl, core.component.activityCImpl.injector, activity));
    }

    public static LinkTextFormatter provideLinkTextFormatter(ActivityModule module) {
        return module.instance(LinkTextFormatter.class, LinkTextFormatter::new);
    }

    public static ServiceAreaConfig provideServiceAreaConfig(ActivityModule module) {
        return module.instance(ServiceAreaConfig.class, () -> new ServiceAreaConfig(AppComponent.abProps(module.root())));
    }

    /**
     * The shared fragment injection: the disclosure fragments take none of its members, so there
     * is nothing to set.
     */
    public static void injectWaFragment(Object fragmentDependencies, androidx.fragment.app.Fragment fragment) {
    }

    /** Injects the full-screen consumer-marketing disclosure: its marketing manager. */
    public static void injectFullscreenFragment(ActivityFragmentComponentImpl component, com.lanvedor.datasharingdisclosure.ui.Hilt_ConsumerMarketingDisclosureFullscreenFragment fragment) {
        ((com.lanvedor.datasharingdisclosure.ui.ConsumerMarketingDisclosureFullscreenFragment) fragment).marketingManager = AppComponent.marketingManager(component.activityCImpl);
    }

    /** The dialog fields the module serves: none besides the base ones. */
    public static void injectDialogFragmentFields(ActivityModule module, com.lanvedor.base.WaDialogFragment dialog) {
    }

    /** The navigator of a screen that the module injects. */
    public static ActivityNavigator createDependencies(AppComponent appComponent, ActivityModule module, android.app.Activity activity) {
        return ActivityCImpl.getActivityNavigator(ComponentHelper.getActivityComponent(activity).activityCImpl);
    }

    /** The second layer of such a screen's injection: its navigator. */
    public static void inject(AppComponent appComponent, ActivityModule module, ActivityBase activity, ActivityNavigator navigator) {
        activity.activityNavigator = navigator;
        activity.navigator = navigator;
    }
}
