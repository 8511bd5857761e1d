/*
 * Builds or resolves the object that belongs to a fixed integer id, so one class can serve in
 * place of many separate providers. A caller creates a SwitchingProvider with the shared
 * AppComponent and an id, then calls get(). get() checks that the id lies in 600–699 and hands off
 * to get600To699, whose switch assembles the matching object. Dependencies come from three places:
 * static AppComponent accessors, provider fields on AppComponent, and provider fields on its
 * ActivityModule. The provider fields return Object and are cast at each use. Some built objects
 * receive this provider itself, or unresolved provider fields, instead of ready instances.
 */
package app.core;

import android.app.Application;
import com.lanvedor.emoji.search.EmojiSearchProvider;
import com.lanvedor.registration.accountdefence.AccountDefenceFetchDeviceConfirmationPoller;
import com.lanvedor.registration.passkeys.PasskeyServerApiImpl;
import com.lanvedor.voipcalling.camera.VoipCameraManager;

/*
 * A provider that builds the object for each numeric provider id, reading its dependencies
 * from the app component.
 */
public final class SwitchingProvider implements Provider {
    /**
     * Every case reads its dependencies from this component. Some cases reach an AppComponent
     * through activityModule.appComponent instead, which the code treats as the same kind of
     * component. Being final, it ties this SwitchingProvider to one component for its whole
     * lifetime.
     */
    public final AppComponent component;

    /**
     * Set once, this selects which branch of get600To699 runs on every get() call, so a given
     * instance always yields the same kind of result. For example, an instance created with 612
     * produces a BlockListHandler on each call.
     */
    public final int providerId;

    /**
     * The arguments are stored without any check. An out-of-range id is accepted here and only
     * rejected when get() is called. A null component shows up as a NullPointerException in
     * whichever case first dereferences it; case 621 never touches it.
     */
    public SwitchingProvider(AppComponent singletonCImpl, int providerId) {
        component = singletonCImpl;
        this.providerId = providerId;
    }

    /**
     * Dispatches by the hundreds of providerId; the 600–699 chunk is the one this app binds, and
     * any other id is refused.
     */
    @Override
    public Object get() {
        // Integer division drops the last two digits. 600/100 and 699/100 both give 6, while
        // 599/100 gives 5 and 700/100 gives 7, so only 600–699 pass. A negative id such as -650
        // gives -6 and is refused as well.
        if (providerId / 100 == 6) {
            return get600To699();
        }
        // The exception object comes from FutureFactory and is thrown here. An id outside 600–699
        // therefore ends in an exception from get(), never in a returned value.
        throw FutureFactory.invalidProviderId(providerId);
    }

    /**
     * Most cases return their object directly. Cases 600, 671, 675 and 677 instead store the
     * result in instance and break to the single return after the switch. This method is public,
     * so it can be reached without the range check in get(); an id outside 600–699 then ends in
     * the default branch. Values fetched from provider fields are cast from Object, so a binding
     * of the wrong type fails with ClassCastException at that cast.
     */
    public final Object get600To699() {
        int id = providerId;
        // Only the four breaking cases assign this variable. Every other path either returns or
        // throws, which satisfies Java's definite-assignment rule for the final return.
        Object instance;
        switch (id) {
            // The MenuController comes from the activity module's provider rather than being
            // constructed here, so that provider decides whether it is shared.
            // AppComponent.mediaPlayerState is called afresh here and in many later cases; whether
            // those calls yield one shared state is up to that accessor.
            case 600: {
                instance = new PlaybackController(
                        AppComponent.mediaPlayerState(component),
                        (SettingsHolder) component.settingsHolderProvider.get(),
                        (MenuController) component.activityModule.menuControllerProvider.get());
                // Leaves the switch with instance set, and the method returns it at the end.
                break;
            }
            // Uses only static AppComponent accessors and no provider fields. This keeps it
            // independent of any provider's get() in this class.
            case 601: {
                return new MenuController(AppComponent.meProvider(component),
                        AppComponent.chatRepository(component),
                        AppComponent.menuSettings(component),
                        AppComponent.messageFormatter(component));
            }
            // Three accessors, passed in the order the StatusViewModel constructor declares them;
            // Java matches these arguments by position, not by name.
            case 602: {
                return new StatusViewModel(
                        AppComponent.profileRepository(component),
                        AppComponent.galleryItemModel(component),
                        AppComponent.profileValidator(component));
            }
            // messageStore and messageRemover appear together only in this case. messageStore is
            // also used by BackupUploader in case 653.
            case 603: {
                return new MessageThreadController(
                        AppComponent.mediaPlayerState(component),
                        AppComponent.chatArchiver(component),
                        AppComponent.profileConfig(component),
                        AppComponent.messageStore(component),
                        AppComponent.messageRemover(component));
            }
            // This case and the next build ThumbnailFetcher and ThumbnailDecoder from the same
            // single accessor. BackupThumbnailCleaner (657) and AccountDefenceStateStore (660)
            // read that accessor too.
            case 604: {
                return new ThumbnailFetcher(AppComponent.thumbnailCache(component));
            }
            case 605: {
                return new ThumbnailDecoder(AppComponent.thumbnailCache(component));
            }
            // The emoji search provider is the only argument here obtained through
            // ActivityModule's static accessor, which takes the module as its parameter. The
            // remaining eleven arguments come from AppComponent accessors.
            case 606: {
                return new OrderStatusUpdater(
                        AppComponent.contactCache(component),
                        AppComponent.galleryItemModel(component),
                        AppComponent.chatStore(component),
                        AppComponent.mediaCallback(component),
                        AppComponent.profileConfig(component),
                        AppComponent.currencyFormatter(component),
                        AppComponent.linkPreviewFetcher(component),
                        AppComponent.imageTransition(component),
                        ActivityModule.emojiSearchProvider(component.activityModule),
                        AppComponent.menuSettings(component),
                        AppComponent.thumbnailCache(component),
                        AppComponent.stickerStore(component)
                );
            }
            // Reaches the account store through component.activityModule.appComponent rather than
            // component directly. It therefore reads whichever AppComponent the activity module
            // holds.
            case 607: {
                return new PasskeyServerApiImpl(AppComponent.accountStore(component.activityModule.appComponent));
            }
            // Takes the contact store, JID equality helper and group admin cache. Each one is read
            // anew through a static accessor on every get() call.
            case 608: {
                return new ContactSyncer(
                        AppComponent.contactStore(component),
                        AppComponent.jidEqualityHelper(component),
                        AppComponent.groupAdminCache(component));
            }
            // CallHandler is also requested by case 613 through
            // activityModule.callHandlerProvider. That request goes through a provider field, not
            // through this branch directly.
            case 609: {
                return new CallHandler(
                        AppComponent.broadcastManager(component),
                        AppComponent.galleryItemModel(component),
                        AppComponent.chatStore(component),
                        AppComponent.callStateStore(component),
                        AppComponent.groupAdminCache(component));
            }
            // Java evaluates these arguments left to right. The seven provider get() calls on
            // component and the two on activityModule therefore run in the order listed. If one of
            // them throws, the earlier ones have already run and the ChatActionHandler is never
            // constructed.
            case 610: {
                return new ChatActionHandler(
                        AppComponent.mediaPlayerState(component),
                        AppComponent.meProvider(component),
                        AppComponent.businessProfileManager(component),
                        AppComponent.broadcastManager(component),
                        AppComponent.galleryItemModel(component),
                        AppComponent.mediaCallback(component),
                        AppComponent.baseViewModel(component),
                        AppComponent.appStorage(component),
                        AppComponent.currencyFormatter(component),
                        AppComponent.mediaAdapter(component),
                        (CallRecorder) component.callRecorderProvider.get(),
                        AppComponent.ioHelper(component),
                        AppComponent.eventDispatcher(component),
                        AppComponent.searchIndex(component),
                        (ReceiptHandler) component.receiptHandlerProvider.get(),
                        AppComponent.actionNotifier(component),
                        AppComponent.chatFilter(component),
                        (MediaProcessor) component.mediaProcessorProvider.get(),
                        AppComponent.jidEqualityHelper(component),
                        AppComponent.groupAdminCache(component),
                        (MediaSender) component.mediaSenderProvider.get(),
                        (TaskRunner) component.taskRunnerProvider.get(),
                        (SyncRunner) component.syncRunnerProvider.get(),
                        AppComponent.chatListFilter(component),
                        (MessageQueue) component.messageQueueProvider.get(),
                        (ChatSender) component.activityModule.chatSenderProvider.get(),
                        (BlockListHandler) component.activityModule.blockListHandlerProvider.get(),
                        AppComponent.messageSink(component),
                        AppComponent.chatSettings(component));
            }
            // Built here from five accessors. Cases 610, 614 and 624 do not come here directly;
            // they obtain a ChatSender through activityModule.chatSenderProvider.
            case 611: {
                return new ChatSender(
                        AppComponent.meProvider(component),
                        AppComponent.appStorage(component),
                        AppComponent.currencyFormatter(component),
                        AppComponent.groupAdminCache(component),
                        AppComponent.messageSink(component));
            }
            // Needs only the currency formatter. Case 610 asks for a BlockListHandler through
            // activityModule.blockListHandlerProvider instead of constructing one.
            case 612: {
                return new BlockListHandler(AppComponent.currencyFormatter(component));
            }
            // CallParticipantTracker and CallHandler are taken from activity-module providers. All
            // other arguments come from static accessors on component.
            case 613: {
                return new CallSessionController(
                        AppComponent.mediaPlayerState(component),
                        AppComponent.baseViewModel(component),
                        AppComponent.chatMessageLoader(component),
                        AppComponent.mediaAdapter(component),
                        AppComponent.callLinkStore(component),
                        AppComponent.callLogStore(component),
                        AppComponent.actionNotifier(component),
                        (CallParticipantTracker) component.activityModule.callParticipantTrackerProvider.get(),
                        (CallHandler) component.activityModule.callHandlerProvider.get(),
                        AppComponent.callStateStore(component),
                        AppComponent.groupAdminCache(component),
                        AppComponent.audioRouteManager(component),
                        AppComponent.voipNotifier(component),
                        AppComponent.chatSettings(component));
            }
            // Shares most of case 610's argument list in the same order, with two differences. It
            // adds DeviceSyncManager after TaskRunner and has no BlockListHandler. A change to one
            // list does not carry over to the other.
            case 614: {
                return new ChatActionProcessor(
                        AppComponent.mediaPlayerState(component),
                        AppComponent.meProvider(component),
                        AppComponent.businessProfileManager(component),
                        AppComponent.broadcastManager(component),
                        AppComponent.galleryItemModel(component),
                        AppComponent.mediaCallback(component),
                        AppComponent.baseViewModel(component),
                        AppComponent.appStorage(component),
                        AppComponent.currencyFormatter(component),
                        AppComponent.mediaAdapter(component),
                        (CallRecorder) component.callRecorderProvider.get(),
                        AppComponent.ioHelper(component),
                        AppComponent.eventDispatcher(component),
                        AppComponent.searchIndex(component),
                        (ReceiptHandler) component.receiptHandlerProvider.get(),
                        AppComponent.actionNotifier(component),
                        AppComponent.chatFilter(component),
                        (MediaProcessor) component.mediaProcessorProvider.get(),
                        AppComponent.jidEqualityHelper(component),
                        AppComponent.groupAdminCache(component),
                        (MediaSender) component.mediaSenderProvider.get(),
                        (TaskRunner) component.taskRunnerProvider.get(),
                        (DeviceSyncManager) component.activityModule.deviceSyncManagerProvider.get(),
                        (SyncRunner) component.syncRunnerProvider.get(),
                        AppComponent.chatListFilter(component),
                        (MessageQueue) component.messageQueueProvider.get(),
                        (ChatSender) component.activityModule.chatSenderProvider.get(),
                        AppComponent.messageSink(component),
                        AppComponent.chatSettings(component));
            }
            // NetworkStateMonitor comes from the activity module's provider and RetryPolicy from
            // the component's. The rest are accessor calls, including serverTimeProvider and
            // messageStatsRecorder.
            case 615: {
                return new MessageRetryScheduler(
                        AppComponent.mediaPlayerState(component),
                        AppComponent.connectionManager(component),
                        (NetworkStateMonitor) component.activityModule.networkStateMonitorProvider.get(),
                        AppComponent.baseViewModel(component),
                        AppComponent.appStorage(component),
                        AppComponent.profileConfig(component),
                        AppComponent.currencyFormatter(component),
                        AppComponent.menuSettings(component),
                        AppComponent.backgroundExecutor(component),
                        AppComponent.serverTimeProvider(component),
                        AppComponent.jidEqualityHelper(component),
                        (RetryPolicy) component.retryPolicyProvider.get(),
                        AppComponent.messageStatsRecorder(component),
                        AppComponent.chatSettings(component));
            }
            // Four accessors: media state, storage, profile config and chat settings.
            case 616: {
                return new SettingsSyncHelper(
                        AppComponent.mediaPlayerState(component),
                        AppComponent.appStorage(component),
                        AppComponent.profileConfig(component),
                        AppComponent.chatSettings(component));
            }
            // Built from event dispatcher, menu settings, chat filter and JID helper. None of
            // these go through provider fields.
            case 617: {
                return new ChatEventReporter(
                        AppComponent.eventDispatcher(component),
                        AppComponent.menuSettings(component),
                        AppComponent.chatFilter(component),
                        AppComponent.jidEqualityHelper(component));
            }
            // PaymentConfig and PaymentMethodStore both come from activity-module providers. The
            // cast fails if either binding yields another type.
            case 618: {
                return new PaymentSetupHelper(
                        AppComponent.menuSettings(component),
                        (PaymentConfig) component.activityModule.paymentConfigProvider.get(),
                        (PaymentMethodStore) component.activityModule.paymentMethodStoreProvider.get());
            }
            // Uses just storage and menu settings.
            case 619: {
                return new PaymentPreferences(
                        AppComponent.appStorage(component),
                        AppComponent.menuSettings(component));
            }
            // Same three accessors in the same order as ContactLabelLoader in case 625. The two
            // objects are built independently.
            case 620: {
                return new ContactLabelSyncer(
                        AppComponent.contactLabelStore(component),
                        AppComponent.menuSettings(component),
                        AppComponent.contactStore(component));
            }
            // Has no dependencies and never reads component, so it still works when component is
            // null.
            case 621:
                return new EmptyStateHolder();
            // Takes exactly the same seven accessors, in the same order, as MediaDownloadManager
            // in case 634.
            case 622: {
                return new MediaUploadManager(
                        AppComponent.baseViewModel(component),
                        AppComponent.appStorage(component),
                        AppComponent.backgroundExecutor(component),
                        AppComponent.mediaUploadQueue(component),
                        AppComponent.networkRequestFactory(component),
                        AppComponent.uploadTokenStore(component),
                        AppComponent.chatSettings(component));
            }
            // Mixes nine accessors with four provider lookups. Three of those lookups are on the
            // activity module and PaymentKeyManager is on the component.
            case 623: {
                return new PaymentRequestHandler(
                        AppComponent.mediaPlayerState(component),
                        AppComponent.meProvider(component),
                        AppComponent.groupParticipantStore(component),
                        AppComponent.baseViewModel(component),
                        AppComponent.appStorage(component),
                        AppComponent.pendingActionStore(component),
                        AppComponent.callStateStore(component),
                        (PaymentTransactionStore) component.activityModule.paymentTransactionStoreProvider.get(),
                        (PaymentKeyManager) component.paymentKeyManagerProvider.get(),
                        (PaymentNotificationHandler) component.activityModule.paymentNotificationHandlerProvider.get(),
                        (PaymentHistoryLoader) component.activityModule.paymentHistoryLoaderProvider.get());
            }
            // Takes 42 positional arguments, the longest list in this method. They draw on all
            // three dependency sources and include both DeviceSyncManager and DeviceSyncScheduler.
            // To insert a dependency, put it at the matching constructor position, since Java
            // pairs arguments by position.
            case 624: {
                return new PaymentActionHandler(
                        AppComponent.contactCache(component),
                        AppComponent.mediaPlayerState(component),
                        AppComponent.meProvider(component),
                        AppComponent.storageUsageTracker(component),
                        AppComponent.businessProfileManager(component),
                        AppComponent.broadcastManager(component),
                        AppComponent.galleryItemModel(component),
                        AppComponent.mediaCallback(component),
                        AppComponent.baseViewModel(component),
                        AppComponent.appStorage(component),
                        AppComponent.currencyFormatter(component),
                        AppComponent.mediaAdapter(component),
                        (CallRecorder) component.callRecorderProvider.get(),
                        AppComponent.ioHelper(component),
                        AppComponent.eventDispatcher(component),
                        AppComponent.searchIndex(component),
                        AppComponent.userNoticeManager(component),
                        AppComponent.menuSettings(component),
                        AppComponent.accountStore(component),
                        (DeviceLinkManager) component.activityModule.deviceLinkManagerProvider.get(),
                        (ReceiptHandler) component.receiptHandlerProvider.get(),
                        AppComponent.actionNotifier(component),
                        AppComponent.pendingActionStore(component),
                        (PaymentAccountStore) component.paymentAccountStoreProvider.get(),
                        AppComponent.chatFilter(component),
                        (MediaProcessor) component.mediaProcessorProvider.get(),
                        AppComponent.callStateStore(component),
                        AppComponent.jidEqualityHelper(component),
                        AppComponent.paymentLimitsChecker(component),
                        AppComponent.groupAdminCache(component),
                        (MediaSender) component.mediaSenderProvider.get(),
                        (PaymentKeyManager) component.paymentKeyManagerProvider.get(),
                        (TaskRunner) component.taskRunnerProvider.get(),
                        (DeviceSyncManager) component.activityModule.deviceSyncManagerProvider.get(),
                        (SyncRunner) component.syncRunnerProvider.get(),
                        AppComponent.chatListFilter(component),
                        (DeviceSyncScheduler) component.activityModule.deviceSyncSchedulerProvider.get(),
                        (MessageQueue) component.messageQueueProvider.get(),
                        (ChatSender) component.activityModule.chatSenderProvider.get(),
                        AppComponent.paymentCountryConfig(component),
                        AppComponent.messageSink(component),
                        AppComponent.chatSettings(component));
            }
            // Same arguments as case 620. ContactLabelLoader and ContactLabelSyncer differ only in
            // the class built.
            case 625: {
                return new ContactLabelLoader(
                        AppComponent.contactLabelStore(component),
                        AppComponent.menuSettings(component),
                        AppComponent.contactStore(component));
            }
            // PaymentMerchantStore comes from activityModule.merchantStoreProvider. The search
            // index and country config come from accessors.
            case 626: {
                return new MerchantSearchHelper(
                        AppComponent.searchIndex(component),
                        (PaymentMerchantStore) component.activityModule.merchantStoreProvider.get(),
                        AppComponent.paymentCountryConfig(component));
            }
            // Builds the holder with its no-argument constructor and then fills four fields from
            // activityModule.appComponent. The constructor sees none of these values; the holder
            // is complete only once the four assignments below have run.
            case 627: {
                ActivityModule activityModule = component.activityModule;
                PaymentStatusHolder holder = new PaymentStatusHolder();
                AppComponent appComponent = activityModule.appComponent;
                holder.mediaPlayerState = AppComponent.mediaPlayerState(appComponent);
                holder.chatFilter = AppComponent.chatFilter(appComponent);
                holder.callStateStore = AppComponent.callStateStore(appComponent);
                holder.pendingActionStore = AppComponent.pendingActionStore(appComponent);
                return holder;
            }
            // The PaymentCurrencyStore is fetched through the activity module's provider, while
            // case 629 constructs one. This class does not itself link the two.
            case 628: {
                return new CurrencyAmountFormatter(
                        (PaymentCurrencyStore) component.activityModule.paymentCurrencyStoreProvider.get(),
                        AppComponent.localeManager(component));
            }
            // Takes only the base view model accessor.
            case 629: {
                return new PaymentCurrencyStore(AppComponent.baseViewModel(component));
            }
            // Both this case and case 632 build dependency-free objects with no reads from
            // component.
            case 630:
                return new NoOpPaymentHook();
            // CurrencyAmountFormatter comes through
            // activityModule.currencyAmountFormatterProvider; case 628 builds that type.
            case 631: {
                return new PaymentAmountValidator(
                        AppComponent.mediaPlayerState(component),
                        AppComponent.appStorage(component),
                        AppComponent.pendingActionStore(component),
                        AppComponent.callStateStore(component),
                        (CurrencyAmountFormatter) component.activityModule.currencyAmountFormatterProvider.get());
            }
            // Constructed without arguments.
            case 632:
                return new PaymentDefaults();
            // The application context is read from component.applicationContextModule, not through
            // an AppComponent accessor.
            case 633: {
                ActivityModule activityModule = component.activityModule;
                PaymentNotificationBuilder builder = new PaymentNotificationBuilder(
                        component.applicationContextModule.applicationContext,
                        AppComponent.mediaPlayerState(component),
                        AppComponent.notificationChannelManager(component),
                        AppComponent.pendingActionStore(component),
                        AppComponent.callStateStore(component),
                        (PaymentKeyManager) component.paymentKeyManagerProvider.get(),
                        AppComponent.chatSettings(component));
                // Assigned after construction, so the PaymentNotificationBuilder constructor
                // cannot use it. The value comes from activityModule.appComponent, whereas the
                // constructor arguments come from component.
                builder.uiThreadHandler = AppComponent.uiThreadHandler(activityModule.appComponent);
                return builder;
            }
            // Argument list matches case 622 accessor for accessor.
            case 634: {
                return new MediaDownloadManager(
                        AppComponent.baseViewModel(component),
                        AppComponent.appStorage(component),
                        AppComponent.backgroundExecutor(component),
                        AppComponent.mediaUploadQueue(component),
                        AppComponent.networkRequestFactory(component),
                        AppComponent.uploadTokenStore(component),
                        AppComponent.chatSettings(component));
            }
            // Uses the same four accessors in the same order as ServerSyncNotifier in case 698.
            case 635: {
                return new ConnectionStateReporter(
                        AppComponent.mediaPlayerState(component),
                        AppComponent.connectionManager(component),
                        AppComponent.appStorage(component),
                        AppComponent.serverTimeProvider(component));
            }
            // Call link store plus background executor.
            case 636: {
                return new CallLinkResolver(
                        AppComponent.callLinkStore(component),
                        AppComponent.backgroundExecutor(component));
            }
            // Base view model plus background executor.
            case 637: {
                return new ViewStateRestorer(
                        AppComponent.baseViewModel(component),
                        AppComponent.backgroundExecutor(component));
            }
            // The query parser comes through the activity module's provider and the history store
            // through an accessor.
            case 638: {
                return new SearchSuggestionProvider(
                        (SearchQueryParser) component.activityModule.searchQueryParserProvider.get(),
                        AppComponent.searchHistoryStore(component));
            }
            // StickerPackLoader is constructed inline rather than fetched from a provider. Each
            // StickerSuggestionEngine built here therefore receives its own new loader.
            case 639: {
                return new StickerSuggestionEngine(
                        AppComponent.menuSettings(component),
                        AppComponent.backgroundExecutor(component),
                        new StickerPackLoader(AppComponent.stickerPackStore(component)),
                        AppComponent.chatSettings(component));
            }
            // This case and the next construct their objects without any dependencies.
            case 640:
                return new DefaultAnimationConfig();
            case 641:
                return new KeyboardStateTracker();
            // Same field-filling pattern as case 627. The holder is created empty and its two
            // fields are set from activityModule.appComponent before it is returned.
            case 642: {
                ActivityModule activityModule = component.activityModule;
                ViewModelConfigHolder holder = new ViewModelConfigHolder();
                AppComponent appComponent = activityModule.appComponent;
                holder.baseViewModel = AppComponent.baseViewModel(appComponent);
                holder.profileConfig = AppComponent.profileConfig(appComponent);
                return holder;
            }
            // The backup service provider is wrapped with LazyFactory.lazy instead of having get()
            // called, so this branch does not invoke that provider while building.
            // BackupRetryPolicy is created fresh for each BackupManager.
            case 643: {
                ActivityModule activityModule = component.activityModule;
                return new BackupManager(
                        AppComponent.baseViewModel(component),
                        AppComponent.contactCache(component),
                        AppComponent.phoneNumberFormatter(component),
                        ActivityModule.backupSettings(activityModule),
                        (BackupScheduler) activityModule.backupSchedulerProvider.get(),
                        (BackupUploader) activityModule.backupUploaderProvider.get(),
                        (BackupEncryptionHelper) activityModule.backupEncryptionHelperProvider.get(),
                        AppComponent.backupFileStore(component),
                        LazyFactory.lazy(activityModule.backupServiceProvider),
                        (BackupNotificationManager) activityModule.backupNotificationManagerProvider.get(),
                        AppComponent.backupQuotaChecker(component),
                        (BackupProgressTracker) activityModule.backupProgressTrackerProvider.get(),
                        (BackupRestoreState) activityModule.backupRestoreStateProvider.get(),
                        (BackupAccountManager) component.backupAccountManagerProvider.get(),
                        (BackupPreferences) component.backupPreferencesProvider.get(),
                        AppComponent.backupMediaScanner(component),
                        (BackupThumbnailCleaner) activityModule.backupThumbnailCleanerProvider.get(),
                        new BackupRetryPolicy());
            }
            // A DiskSpaceChecker is taken twice. One comes from activityModule.appComponent's
            // provider and is wrapped in a new DiskSpaceWatcher; the other comes from component's
            // provider and is passed directly. batteryMonitor() is an instance method on
            // component, not a static accessor.
            case 644: {
                ActivityModule activityModule = component.activityModule;
                return new BackupScheduler(
                        AppComponent.contactCache(component),
                        AppComponent.meProvider(component),
                        AppComponent.appStorage(component),
                        component.batteryMonitor(),
                        new DiskSpaceWatcher((DiskSpaceChecker) activityModule.appComponent.diskSpaceCheckerProvider.get()),
                        (BackupEncryptionHelper) activityModule.backupEncryptionHelperProvider.get(),
                        (DiskSpaceChecker) component.diskSpaceCheckerProvider.get(),
                        LazyFactory.lazy(activityModule.backupServiceProvider),
                        (BackupJobScheduler) activityModule.backupJobSchedulerProvider.get(),
                        (BackupNotificationManager) activityModule.backupNotificationManagerProvider.get(),
                        (BackupEventBus) activityModule.backupEventBusProvider.get(),
                        (BackupWorkScheduler) activityModule.backupWorkSchedulerProvider.get(),
                        (BackupNetworkPolicy) activityModule.backupNetworkPolicyProvider.get());
            }
            // Built with no arguments.
            case 645:
                return new BackupTimestampFormatter();
            // Needs a BackupWorkScheduler from the activity module's provider; case 647 builds
            // that type.
            case 646: {
                return new BackupJobScheduler((BackupWorkScheduler) component.activityModule.backupWorkSchedulerProvider.get());
            }
            // Passes backupAlarmHelperProvider itself rather than the result of get(). A
            // BackupWorkScheduler can therefore be constructed without a BackupAlarmHelper being
            // built at that moment.
            case 647: {
                return new BackupWorkScheduler(
                        component.applicationContextModule.applicationContext,
                        component.activityModule.backupAlarmHelperProvider);
            }
            // Combines the application context with contact cache, system services and wake lock
            // manager accessors.
            case 648: {
                return new BackupAlarmHelper(
                        component.applicationContextModule.applicationContext,
                        AppComponent.contactCache(component),
                        AppComponent.systemServices(component),
                        AppComponent.wakeLockManager(component));
            }
            // The notification factory is resolved eagerly through its provider. The backup
            // service is wrapped by LazyFactory.lazy, as in cases 643 and 644.
            case 649: {
                ActivityModule activityModule = component.activityModule;
                return new BackupNotificationManager(
                        component.applicationContextModule.applicationContext,
                        AppComponent.contactCache(component),
                        (BackupNotificationFactory) activityModule.backupNotificationFactoryProvider.get(),
                        LazyFactory.lazy(activityModule.backupServiceProvider));
            }
            // Receives this SwitchingProvider, which carries id 650. Any get() call the factory
            // makes on it runs this same switch again with that id.
            case 650:
                return new BackupNotificationFactory(this);
            // Built with no arguments.
            case 651:
                return new BackupEventBus();
            // Calls get() on the alarm helper and job scheduler providers. Building a
            // BackupNetworkPolicy therefore resolves both of them at once, unlike case 647, which
            // defers the alarm helper.
            case 652: {
                ActivityModule activityModule = component.activityModule;
                return new BackupNetworkPolicy(
                        AppComponent.contactCache(component),
                        (BackupAlarmHelper) activityModule.backupAlarmHelperProvider.get(),
                        (BackupJobScheduler) activityModule.backupJobSchedulerProvider.get());
            }
            // backupListenerProvider.get() is called twice, and the results are cast to
            // BackupStateListener and BackupProgressListener. Whatever it returns must satisfy
            // both casts. The upload service provider is wrapped lazily, not resolved.
            case 653: {
                ActivityModule activityModule = component.activityModule;
                return new BackupUploader(
                        AppComponent.baseViewModel(component),
                        AppComponent.menuSettings(component),
                        AppComponent.chatDatabase(component),
                        AppComponent.contactCache(component),
                        AppComponent.messageStore(component),
                        AppComponent.messageMediaStore(component),
                        AppComponent.phoneNumberFormatter(component),
                        AppComponent.backupKeyStore(component),
                        AppComponent.databaseMigrator(component),
                        AppComponent.mediaDirectoryManager(component),
                        (BackupScheduler) activityModule.backupSchedulerProvider.get(),
                        AppComponent.cloudStorageClient(component),
                        (UploadThrottler) component.uploadThrottlerProvider.get(),
                        (BackupStateListener) component.backupListenerProvider.get(),
                        (BackupEncryptionHelper) activityModule.backupEncryptionHelperProvider.get(),
                        (DiskSpaceChecker) component.diskSpaceCheckerProvider.get(),
                        AppComponent.encryptionKeyManager(component),
                        AppComponent.checksumCalculator(component),
                        AppComponent.profileConfig(component),
                        (MediaTranscoder) component.mediaTranscoderProvider.get(),
                        AppComponent.fileTransferManager(component),
                        AppComponent.backupManifestWriter(component),
                        AppComponent.accountPreferences(component),
                        (UploadStatsReporter) component.uploadStatsReporterProvider.get(),
                        AppComponent.networkConnectivity(component),
                        (BackupProgressListener) component.backupListenerProvider.get(),
                        (BackupErrorReporter) activityModule.backupErrorReporterProvider.get(),
                        LazyFactory.lazy(component.uploadServiceProvider),
                        (MediaFileStore) component.mediaFileStoreProvider.get(),
                        AppComponent.databaseBackupHelper(component));
            }
            // Built with no arguments.
            case 654:
                return new BackupErrorReporter();
            // Resolves the event bus, restore state and error reporter from the activity module.
            // Cases 651, 656 and 654 build those three types.
            case 655: {
                ActivityModule activityModule = component.activityModule;
                return new BackupProgressTracker(
                        (BackupEventBus) activityModule.backupEventBusProvider.get(),
                        (BackupRestoreState) activityModule.backupRestoreStateProvider.get(),
                        (BackupErrorReporter) activityModule.backupErrorReporterProvider.get());
            }
            // Built with no arguments.
            case 656:
                return new BackupRestoreState();
            // Needs only the thumbnail cache.
            case 657: {
                return new BackupThumbnailCleaner(AppComponent.thumbnailCache(component));
            }
            // Uses six accessors, the same set and order as
            // AccountDefenceFetchDeviceConfirmationPoller in case 661.
            case 658: {
                return new AccountVerificationHelper(
                        AppComponent.mediaCallback(component),
                        AppComponent.appStorage(component),
                        AppComponent.registrationStateStore(component),
                        AppComponent.profileConfig(component),
                        AppComponent.registrationApi(component),
                        AppComponent.chatSettings(component));
            }
            // The poller and the state store come from activity-module providers. The other six
            // arguments repeat the accessors used by cases 658 and 661, with baseViewModel added.
            case 659: {
                ActivityModule activityModule = component.activityModule;
                return new AccountDefenceManager(
                        AppComponent.mediaCallback(component),
                        AppComponent.baseViewModel(component),
                        AppComponent.appStorage(component),
                        AppComponent.profileConfig(component),
                        AppComponent.registrationApi(component),
                        (AccountDefenceFetchDeviceConfirmationPoller) activityModule.accountDefencePollerProvider.get(),
                        (AccountDefenceStateStore) activityModule.accountDefenceStateStoreProvider.get(),
                        AppComponent.chatSettings(component));
            }
            // Base view model plus thumbnail cache.
            case 660: {
                return new AccountDefenceStateStore(
                        AppComponent.baseViewModel(component),
                        AppComponent.thumbnailCache(component));
            }
            // Its argument list matches case 658's exactly.
            case 661: {
                return new AccountDefenceFetchDeviceConfirmationPoller(
                        AppComponent.mediaCallback(component),
                        AppComponent.baseViewModel(component),
                        AppComponent.appStorage(component),
                        AppComponent.profileConfig(component),
                        AppComponent.registrationApi(component),
                        AppComponent.chatSettings(component));
            }
            // This case and the next construct their objects with no dependencies.
            case 662:
                return new VerificationCodeParser();
            case 663:
                return new RegistrationAnalytics();
            // Assembles a SyncHandlerRegistry from six standalone handlers and a fixed array of
            // 112 further handlers. Provider fields are read into locals once. Each handler then
            // receives its dependencies through ProviderCasts or accessor calls made when it is
            // constructed.
            case 664: {
                ActivityModule activityModule = component.activityModule;
                AppComponent appComponent = activityModule.appComponent;
                // The locals hold provider objects, not resolved values. Every ProviderCasts call
                // below is passed the provider again, so no handler shares a value resolved once
                // at this point.
                Provider appStorageProvider = appComponent.appStorageProvider;
                Provider privacySettingsStoreProvider = appComponent.privacySettingsStoreProvider;
                Provider profileConfigProvider = appComponent.profileConfigProvider;
                Provider meManagerProvider = appComponent.meManagerProvider;
                Provider menuSettingsProvider = appComponent.menuSettingsProvider;
                Provider notificationSettingsProvider = appComponent.notificationSettingsProvider;
                // This provider is taken from activityModule; the other seven locals come from
                // appComponent.
                Provider statusPrivacyStoreProvider = activityModule.statusPrivacyStoreProvider;
                Provider callSettingsProvider = appComponent.callSettingsProvider;
                // These six handlers sit outside the array and are passed to SyncHandlerSet.of as
                // separate arguments. PrivacySettingsStore is fetched here, again for
                // ProfilePrivacyHandler, and a third time for handlers[96].
                PrivacyUpdateHandler privacyUpdateHandler = new PrivacyUpdateHandler(
                        (PrivacySettingsStore) privacySettingsStoreProvider.get(),
                        ProviderCasts.appStorage(appStorageProvider));
                ProfilePrivacyHandler profilePrivacyHandler = new ProfilePrivacyHandler(
                        (PrivacySettingsStore) privacySettingsStoreProvider.get(),
                        ProviderCasts.appStorage(appStorageProvider),
                        ConfigProviderCasts.profileConfig(profileConfigProvider));
                // groupMetadataParser comes from ActivityModule's static accessor, taking the
                // module as its argument.
                GroupMetadataHandler groupMetadataHandler = new GroupMetadataHandler(
                        ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider),
                        ActivityModule.groupMetadataParser(activityModule));
                PresenceUpdateHandler presenceUpdateHandler = new PresenceUpdateHandler(ProviderCasts.appStorage(appStorageProvider));
                ReceiptUpdateHandler receiptUpdateHandler = new ReceiptUpdateHandler(ProviderCasts.appStorage(appStorageProvider));
                ChatStateHandler chatStateHandler = new ChatStateHandler(ProviderCasts.appStorage(appStorageProvider));
                // Slots 0 through 111 are each assigned once, in ascending order, below. Adding a
                // handler means enlarging this size, because writing handlers[112] throws
                // ArrayIndexOutOfBoundsException. A skipped index leaves a null element in the
                // array passed on.
                SyncHandler[] handlers = new SyncHandler[112];
                // Indexes 0–3 each take storage alone. Most later entries take storage plus
                // menuSettings, meManager or a dedicated store.
                handlers[0] = new AccountSyncHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[1] = new DeviceListHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[2] = new KeyBundleHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[3] = new IdentityChangeHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[4] = new NotificationPreferenceHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[5] = new ProfileNameHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider));
                handlers[6] = new ProfilePictureHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider));
                // contactSyncSettings() is an instance call on activityModule, evaluated while
                // this handler is constructed.
                handlers[7] = new ContactSyncHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider), activityModule.contactSyncSettings());
                handlers[8] = new AboutStatusHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider));
                handlers[9] = new BusinessProfileHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider));
                handlers[10] = new StarredMessageHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider));
                handlers[11] = new ArchiveStateHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider));
                // groupInviteHelper() is called on appComponent directly rather than through a
                // provider.
                handlers[12] = new GroupInviteHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider), appComponent.groupInviteHelper());
                handlers[13] = new PinnedChatHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider));
                // notificationSettingsProvider.get() runs once for index 14 and again for index
                // 15. Whether both handlers receive the same object depends on that provider.
                handlers[14] = new MuteSettingsHandler(ProviderCasts.meManager(meManagerProvider),
                        (NotificationSettings) notificationSettingsProvider.get(), ProviderCasts.appStorage(appStorageProvider));
                handlers[15] = new NotificationToneHandler(ProviderCasts.meManager(meManagerProvider),
                        (NotificationSettings) notificationSettingsProvider.get(), ProviderCasts.appStorage(appStorageProvider));
                // Unlike its neighbours, index 16 uses AppComponent static accessors on
                // appComponent instead of ProviderCasts over the provider locals.
                handlers[16] = new LabelSyncHandler(AppComponent.meProvider(appComponent), AppComponent.appStorage(appComponent),
                        AppComponent.profileConfig(appComponent), AppComponent.menuSettings(appComponent));
                handlers[17] = new ReadStatusHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[18] = new ClearChatHandler(ProviderCasts.appStorage(appStorageProvider));
                // ChatLockManager comes from the activity module's provider and is used here and
                // nowhere else in this case.
                handlers[19] = new ChatLockHandler((ChatLockManager) activityModule.chatLockManagerProvider.get(),
                        ProviderCasts.appStorage(appStorageProvider), ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[20] = new DeleteChatHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider));
                // Reads activityModule.statusPrivacyStoreProvider directly. This is the same field
                // held in the local statusPrivacyStoreProvider that indexes 23, 27 and 28 use. The
                // merchant feature provider is wrapped with ProviderHelpers.optionalOf.
                handlers[21] = new StatusPrivacyHandler(ProviderHelpers.optionalOf(appComponent.merchantFeatureProvider),
                        AppComponent.meProvider(appComponent), (StatusPrivacyStore) activityModule.statusPrivacyStoreProvider.get(),
                        AppComponent.appStorage(appComponent));
                handlers[22] = new LastSeenPrivacyHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider));
                handlers[23] = new StatusMuteHandler(ProviderCasts.meManager(meManagerProvider),
                        (StatusPrivacyStore) statusPrivacyStoreProvider.get(), ProviderCasts.appStorage(appStorageProvider));
                handlers[24] = new OnlinePrivacyHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider));
                handlers[25] = new ReadReceiptPrivacyHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider));
                handlers[26] = new GroupAddPrivacyHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider));
                handlers[27] = new StatusViewerHandler((StatusPrivacyStore) statusPrivacyStoreProvider.get(),
                        ProviderCasts.appStorage(appStorageProvider));
                handlers[28] = new StatusExclusionHandler((StatusPrivacyStore) statusPrivacyStoreProvider.get(),
                        ProviderCasts.appStorage(appStorageProvider));
                handlers[29] = new CallPrivacyHandler(ProviderCasts.appStorage(appStorageProvider));
                // CallSettings is passed to indexes 30, 50, 52 and 100, with a separate get() call
                // each time.
                handlers[30] = new CallSettingsHandler(ProviderCasts.appStorage(appStorageProvider),
                        (CallSettings) callSettingsProvider.get());
                handlers[31] = new LocaleSettingHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[32] = new PushNameHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider));
                handlers[33] = new TimeFormatHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[34] = new ThemeSettingHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[35] = new FontSizeHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[36] = new SecurityNotificationHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider), ConfigProviderCasts.profileConfig(profileConfigProvider));
                handlers[37] = new TwoStepSettingHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider));
                handlers[38] = new EmailSettingHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider), ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[39] = new WallpaperSettingHandler(ProviderCasts.appStorage(appStorageProvider));
                // groupSettingsStore is read through a static AppComponent accessor here.
                handlers[40] = new GroupSettingsHandler(ProviderCasts.meManager(meManagerProvider),
                        AppComponent.groupSettingsStore(appComponent), ProviderCasts.appStorage(appStorageProvider));
                handlers[41] = new MediaVisibilityHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[42] = new AutoDownloadHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[43] = new DataSaverHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[44] = new StickerFavoriteHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[45] = new RecentStickerHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[46] = new RecentEmojiHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[47] = new KeyboardSettingHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[48] = new PrimaryVersionHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider));
                handlers[49] = new AvatarSettingHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[50] = new CallLinkSettingHandler(ProviderCasts.appStorage(appStorageProvider),
                        (CallSettings) callSettingsProvider.get());
                handlers[51] = new ChatListFilterHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[52] = new VideoCallSettingHandler(ProviderCasts.appStorage(appStorageProvider),
                        (CallSettings) callSettingsProvider.get());
                handlers[53] = new DisappearingTimerHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[54] = new QuickReplyHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[55] = new LabelEditHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[56] = new LabelAssociationHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[57] = new FavoriteContactHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[58] = new ChannelFollowHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[59] = new ChannelMuteHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[60] = new ChannelReactionHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[61] = new ChannelSettingsHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[62] = new CommunityHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[63] = new BroadcastListHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[64] = new MarketingMessageHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[65] = new OrderMessageHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[66] = new CatalogHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[67] = new CartHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[68] = new BusinessHoursHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[69] = new AwayMessageHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[70] = new GreetingMessageHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[71] = new ShortcutHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[72] = new AdAccountHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[73] = new CustomerListHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[74] = new BusinessCategoryHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[75] = new BusinessDirectoryHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[76] = new PaymentSettingHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[77] = new MerchantSettingHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[78] = new InvoiceSettingHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[79] = new CatalogVisibilityHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[80] = new ChannelDraftHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[81] = new ChannelAdminHandler(ProviderCasts.appStorage(appStorageProvider));
                handlers[82] = new ExternalWebBetaHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[83] = new NuxStateHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[84] = new TipDismissalHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[85] = new AiSettingHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[86] = new SearchSettingHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[87] = new InteractiveMessageHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                // DisappearingModeStore comes from appComponent's provider and is needed only at
                // this index.
                handlers[88] = new DisappearingModeHandler(ProviderCasts.appStorage(appStorageProvider),
                        (DisappearingModeStore) appComponent.disappearingModeStoreProvider.get(),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[89] = new BotSettingHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[90] = new EventSettingHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[91] = new PollSettingHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[92] = new ReminderSettingHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[93] = new NoteSettingHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                // contactBlockList() is an instance call on activityModule.
                handlers[94] = new BlockListSyncHandler(activityModule.contactBlockList(),
                        ProviderCasts.appStorage(appStorageProvider), ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[95] = new ContactAliasHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                // This is the third separate get() on privacySettingsStoreProvider in this case.
                handlers[96] = new PrivacyTokenHandler((PrivacySettingsStore) privacySettingsStoreProvider.get(),
                        ProviderCasts.appStorage(appStorageProvider), ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[97] = new UsernameHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[98] = new AccountLinkHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider), ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[99] = new LinkedDeviceHandler(ProviderCasts.meManager(meManagerProvider),
                        ProviderCasts.appStorage(appStorageProvider));
                handlers[100] = new CallLogSyncHandler(ProviderCasts.appStorage(appStorageProvider),
                        (CallSettings) callSettingsProvider.get());
                handlers[101] = new MessageDraftHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[102] = new MerchantFeatureHandler(AppComponent.optionalFeature(appComponent),
                        ProviderCasts.appStorage(appStorageProvider));
                // Indexes 103 and 104 receive identical argument lists. These are optionalFeature,
                // the optional merchant feature, MissingFeature.instance(), the me provider and
                // storage.
                handlers[103] = new PaymentFeatureHandler(AppComponent.optionalFeature(appComponent),
                        ProviderHelpers.optionalOf(appComponent.merchantFeatureProvider), MissingFeature.instance(),
                        AppComponent.meProvider(appComponent), AppComponent.appStorage(appComponent));
                handlers[104] = new PaymentMethodHandler(AppComponent.optionalFeature(appComponent),
                        ProviderHelpers.optionalOf(appComponent.merchantFeatureProvider), MissingFeature.instance(),
                        AppComponent.meProvider(appComponent), AppComponent.appStorage(appComponent));
                handlers[105] = new StorageSettingHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[106] = new ProxySettingHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[107] = new MediaQualityHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[108] = new NetworkUsageHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[109] = new ChatBackupHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                handlers[110] = new HistorySyncHandler(ProviderCasts.appStorage(appStorageProvider),
                        ProviderCasts.menuSettings(menuSettingsProvider));
                // Index 111 is the last slot, filling the array to its size of 112.
                handlers[111] = new SessionHandler(ProviderCasts.appStorage(appStorageProvider));
                // The argument order is the six standalone handlers first, then the whole array.
                // The array is passed as a single object rather than spread out.
                SyncHandlerSet handlerSet = SyncHandlerSet.of(privacyUpdateHandler, profilePrivacyHandler, groupMetadataHandler,
                        presenceUpdateHandler, receiptUpdateHandler, chatStateHandler, handlers);
                // The registry's storage is read through AppComponent.appStorage(component), not
                // through the appStorageProvider local used by the handlers.
                return new SyncHandlerRegistry(AppComponent.appStorage(component), handlerSet);
            }
            // DraftStore comes from the activity module's provider; case 666 builds that type.
            case 665: {
                return new DraftManager((DraftStore) component.activityModule.draftStoreProvider.get());
            }
            // Chat database plus text normalizer.
            case 666: {
                return new DraftStore(
                        AppComponent.chatDatabase(component),
                        AppComponent.textNormalizer(component));
            }
            // Two distinct TextStyleRule objects are created. One is passed on its own and the
            // other sits second in the RuleList after the plain-text rule from SharedHelpers.
            case 667: {
                TextStyleRule rule = new TextStyleRule();
                RuleList rules = RuleList.of(SharedHelpers.createPlainTextRule(), new TextStyleRule());
                return new TextStyleParser(rule, rules);
            }
            // Built with no arguments.
            case 668:
                return new ReactionPickerState();
            // linkifyHelper() is an instance method on component. The message translator provider
            // is wrapped lazily as the last argument, so it is not resolved while this controller
            // is built.
            case 669: {
                return new ConversationComposerController(
                        AppComponent.mediaPlayerState(component),
                        AppComponent.profileRepository(component),
                        AppComponent.groupParticipantStore(component),
                        AppComponent.chatStore(component),
                        AppComponent.mediaCallback(component),
                        AppComponent.baseViewModel(component),
                        AppComponent.appStorage(component),
                        AppComponent.conversationThemeStore(component),
                        AppComponent.chatMessageLoader(component),
                        AppComponent.userNoticeManager(component),
                        AppComponent.menuSettings(component),
                        AppComponent.backgroundExecutor(component),
                        AppComponent.scheduledMessageStore(component),
                        (ChatDraftSaver) component.chatDraftSaverProvider.get(),
                        AppComponent.composerSettings(component),
                        AppComponent.mentionResolver(component),
                        component.linkifyHelper(),
                        AppComponent.voiceNoteRecorder(component),
                        AppComponent.chatSettings(component),
                        LazyFactory.lazy(component.activityModule.messageTranslatorProvider));
            }
            // Only the media callback accessor is needed.
            case 670: {
                return new MediaPickerCallback(AppComponent.mediaCallback(component));
            }
            // Rather than constructing CallAudioConfig, this case resolves it through the
            // EntryPointResolver. It passes the class and the activity module's
            // callAudioConfigProvider, and the result flows to the shared return after the switch.
            case 671: {
                EntryPointResolver resolver = AppComponent.entryPointResolver(component);
                Provider callAudioConfigProvider = component.activityModule.callAudioConfigProvider;
                // Checks the resolver and the provider before resolve is called. A missing one is
                // reported here rather than inside resolve.
                ProviderHelpers.checkNotNull(resolver, callAudioConfigProvider);
                instance = EntryPointResolver.resolve(resolver, CallAudioConfig.class, callAudioConfigProvider);
                InstanceChecks.checkInstance(instance);
                // A null result raises the exception from SharedHelpers, so this case returns a
                // non-null value or throws.
                if (instance == null) {
                    throw SharedHelpers.nullProvidedValue();
                }
                break;
            }
            // Constructed with no arguments.
            case 672:
                return new CallAudioConfig();
            // Me provider plus menu settings.
            case 673: {
                return new CameraPreferences(
                        AppComponent.meProvider(component),
                        AppComponent.menuSettings(component));
            }
            // cameraPermissionChecker() is an instance call on component. CallUiState and
            // CameraPreferences come from activity-module providers.
            case 674: {
                ActivityModule activityModule = component.activityModule;
                return new VoipCameraController(
                        AppComponent.meProvider(component),
                        component.cameraPermissionChecker(),
                        (CallUiState) activityModule.callUiStateProvider.get(),
                        (CameraPreferences) activityModule.cameraPreferencesProvider.get(),
                        AppComponent.registrationStateStore(component),
                        AppComponent.callSettings(component),
                        AppComponent.voipCameraManager(component));
            }
            // Same resolve-then-check sequence as case 671, applied to VideoCallConfig and its own
            // activity-module provider.
            case 675: {
                EntryPointResolver resolver = AppComponent.entryPointResolver(component);
                Provider videoCallConfigProvider = component.activityModule.videoCallConfigProvider;
                ProviderHelpers.checkNotNull(resolver, videoCallConfigProvider);
                instance = EntryPointResolver.resolve(resolver, VideoCallConfig.class, videoCallConfigProvider);
                InstanceChecks.checkInstance(instance);
                if (instance == null) {
                    throw SharedHelpers.nullProvidedValue();
                }
                break;
            }
            // Needs only menu settings.
            case 676: {
                return new CallTipsManager(AppComponent.menuSettings(component));
            }
            // Produces a Boolean, not a constructed object. Since && binds tighter than ||, the
            // expression reads (override || (width ≥ 500 && flag)) && ((foldable && prop 1786) ||
            // prop 1604). Example: override false, width 600, flag true, not foldable, prop 1604
            // enabled gives true && true = true. With width 480 and no override, the first group
            // is false, so the result is false regardless of device or props.
            case 677: {
                // The override provider's value is turned into a primitive through
                // Booleans.toBoolean. When it is true, evaluation skips the screen width and the
                // preference read entirely.
                boolean overrideEnabled = Booleans.toBoolean(component.foldableOverrideProvider.get());
                Application application = AppComponent.application(component);
                DeviceInfo deviceInfo = component.deviceInfo();
                ProfileConfig profileConfig = AppComponent.profileConfig(component);
                // All five inputs are gathered before the expression. If the first group is false,
                // short-circuiting means abProps and deviceInfo are never queried.
                AbProps abProps = AppComponent.abProps(component);
                // Book mode needs the override or a wide screen with the preference set, plus one of the enabling flags.
                instance = (overrideEnabled || DisplayMetricsHelper.screenWidthDp(application) >= 500
                        && SharedHelpers.readFlag(ConfigHelpers.preferencesOf(profileConfig), "detect_device_foldable_bookmode"))
                        && (deviceInfo.isFoldable() && abProps.isEnabled(AbPropsConfig.DEFAULT, 1786)
                        || abProps.isEnabled(AbPropsConfig.DEFAULT, 1604));
                if (instance == null) {
                    throw SharedHelpers.nullProvidedValue();
                }
                break;
            }
            // Built with no arguments.
            case 678:
                return new CallLayoutState();
            // CallAvatarLoader comes from component's provider. Case 680 fetches it again
            // alongside CallGridLayout.
            case 679: {
                return new CallParticipantViewBinder((CallAvatarLoader) component.callAvatarLoaderProvider.get());
            }
            case 680: {
                return new CallGridAdapterFactory(
                        (CallAvatarLoader) component.callAvatarLoaderProvider.get(),
                        (CallGridLayout) component.callGridLayoutProvider.get());
            }
            // Receives foldableOverrideProvider itself, the same provider case 677 calls get() on.
            // The setting can therefore read the value later rather than fixing it now.
            case 681: {
                return new FoldableModeSetting(
                        AppComponent.menuSettings(component),
                        component.foldableOverrideProvider);
            }
            // AvatarConfig comes through ActivityModule's static accessor and AvatarRenderer
            // through its provider.
            case 682: {
                ActivityModule activityModule = component.activityModule;
                AvatarConfig avatarConfig = ActivityModule.avatarConfig(activityModule);
                return new AvatarEditorController(
                        (AvatarRenderer) activityModule.avatarRendererProvider.get(),
                        avatarConfig);
            }
            // Built from the network request factory.
            case 683: {
                return new AvatarConfig(AppComponent.networkRequestFactory(component));
            }
            // Receives this provider and the integer 1. Any get() it makes on this provider runs
            // the switch again with id 684.
            case 684:
                return new DelegatingFactory(this, 1);
            // Obtains its AvatarEditorController through the activity module's provider; case 682
            // builds that type.
            case 685: {
                return new AvatarEditorLauncher((AvatarEditorController) component.activityModule.avatarEditorControllerProvider.get());
            }
            // The application, downloader and chat settings are all read from
            // activityModule.appComponent. The asset cache is read from the module's own provider.
            case 686: {
                ActivityModule activityModule = component.activityModule;
                AppComponent appComponent = activityModule.appComponent;
                return new AvatarSyncManager(
                        AppComponent.application(appComponent),
                        (AvatarAssetCache) activityModule.avatarAssetCacheProvider.get(),
                        AppComponent.avatarDownloader(appComponent),
                        AppComponent.chatSettings(appComponent));
            }
            // Like case 684, it is handed this provider and the integer 1.
            case 687:
                return new IndexedProviderAdapter(this, 1);
            // The request-id generator and pose store are built inline, so each repository gets
            // its own pair. TimeSources.SYSTEM is passed as a shared constant.
            case 688: {
                ActivityModule activityModule = component.activityModule;
                return new AvatarRepository(
                        AppComponent.connectionManager(component),
                        new AvatarRequestIdGenerator(),
                        new AvatarPoseStore((AvatarPreferences) activityModule.avatarPreferencesProvider.get()),
                        AppComponent.serverTimeProvider(component),
                        ActivityModule.avatarConfig(activityModule),
                        TimeSources.SYSTEM);
            }
            // Menu settings plus background executor.
            case 689: {
                return new AvatarPreferences(
                        AppComponent.menuSettings(component),
                        AppComponent.backgroundExecutor(component));
            }
            // The repository comes from the activity module's provider; case 688 builds that type.
            case 690: {
                return new AvatarProfileHelper((AvatarRepository) component.activityModule.avatarRepositoryProvider.get());
            }
            // This case and the next construct their objects with no dependencies.
            case 691:
                return new AvatarStickerCache();
            case 692:
                return new AvatarEntryPointState();
            // Needs only chat settings.
            case 693: {
                return new AvatarSettingsSyncer(AppComponent.chatSettings(component));
            }
            // Profile config plus menu settings.
            case 694: {
                return new ChatThumbnailPolicy(
                        AppComponent.profileConfig(component),
                        AppComponent.menuSettings(component));
            }
            // Cases 695, 696 and 697 each pass this SwitchingProvider to a constructor. The
            // resulting objects can call back into this switch with their own ids.
            case 695:
                return new ProviderBackedLoader(this);
            case 696:
                return new ProviderBackedCallback(this);
            case 697:
                return new ProviderBackedListener(this);
            // Same four accessors, in the same order, as ConnectionStateReporter in case 635.
            case 698: {
                return new ServerSyncNotifier(
                        AppComponent.mediaPlayerState(component),
                        AppComponent.connectionManager(component),
                        AppComponent.appStorage(component),
                        AppComponent.serverTimeProvider(component));
            }
            // The sticker generator comes from the activity module's provider.
            case 699: {
                return new AvatarStickerProvider((AvatarStickerGenerator) component.activityModule.avatarStickerGeneratorProvider.get());
            }
            // get() never reaches this branch, since it forwards only ids 600–699. It is reached
            // when get600To699 is called directly with any other id.
            default:
                throw ProviderErrors.unknownProviderId(id);
        }
        // Reached only by cases 600, 671, 675 and 677. Each of them sets instance before breaking.
        return instance;
    }
}
