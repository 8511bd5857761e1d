/*
 * Holds the app's shared services and the per-activity components. The root instance, built with
 * the Application, owns two synchronized maps: one value per class key for singleton(), and one
 * component per live activity for activityComponent(). Components built with the protected
 * constructor copy the root's application and modules and forward both lookups to the root. Most
 * members are one-line lookups that pass a class key and a factory to instance() or bind() from
 * the base class; some factories chain into other lookups (AbProps, BusinessAddressStore,
 * MeManager, Dispatcher) to get their constructor arguments. Field initializers run before either
 * constructor body, so their lambdas read root() only when invoked.
 */
package app.core;

import com.lanvedor.voipcalling.camera.VoipCameraManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import android.media.AudioManager;

/**
 * The app's singleton component: providers of the app-wide services. WaApplication creates one
 * when it starts; ActivityCImpl extends it so that an activity's component serves the same
 * bindings.
 */
public class AppComponent extends ComponentBase {
    /**
     * One instance per bound type, filled on first use. Only the root component's map is used.
     */
    private final Map<Class<?>, Object> singletons = new HashMap<>();
    /**
     * Equals this in the root and the passed root in every other component; activityComponent and
     * singleton compare it with this to decide whether to forward. It is still null while the
     * field initializers run, because Java runs them after super() and before the constructor body
     * assigns it.
     */
    public final AppComponent rootComponent;
    /**
     * Shared by reference with every child, so a factory that reads appComponent.application and
     * one that reads appComponent.root().application are handed the same Application object.
     */
    public final Application application;
    /**
     * Built once from the application in the root constructor; each child reuses this object
     * instead of wrapping its own.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * Created with the root as its argument, so the injector that every child exposes is tied to
     * the root and not to the child that holds it.
     */
    public final ActivityInjector injector;
    /**
     * createCoreModule returns this field, so a caller gets the root's single module even when it
     * passes a child component.
     */
    public final ActivityModule activityModule;

    /**
     * The component of each live activity; an activity that is gone drops out.
     */
    private final Map<Activity, ActivityComponent> activityComponents = new WeakHashMap<>();

    /**
     * All the bind() calls in the field initializers have already run by the time this body
     * starts, with rootComponent and application still null. Only initializer lambdas that wait
     * until they are invoked to call root() or read application can rely on those values.
     */
    public AppComponent(Application application) {
        // Set before the modules are made, so a module constructor that calls root() on this
        // component already gets a non-null result.
        this.rootComponent = this;
        this.application = application;
        // None of the three modules is handed another module, only the application or this
        // component, so their relative order here does not matter.
        this.applicationContextModule = new ApplicationContextModule(application);
        this.injector = new ActivityInjector(this);
        this.activityModule = new ActivityModule(this);
        // Registered only in the root constructor, so a single callback serves the app however
        // many child components are made. Only onActivityDestroyed does any work; the other hooks
        // exist because the interface requires them.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            // A recreated activity is a new object. After this removal, its first lookup builds a
            // fresh ActivityComponent with a fresh ActivityRetainedCImpl, and nothing carries over
            // from the old entry.
            @Override public void onActivityDestroyed(Activity activity) {
                // Locks the root, which is the same monitor the synchronized activityComponent()
                // holds, so this removal cannot interleave with its get-then-put. WeakHashMap has
                // no locking of its own.
                synchronized (AppComponent.this) {
                    // Removing an activity that was never looked up, or whose entry was already
                    // collected, leaves the map unchanged.
                    activityComponents.remove(activity);
                }
            }
        });
    }

    /**
     * A component that serves the bindings of the given root component.
     */
    protected AppComponent(AppComponent rootComponent) {
        // Copies references only: nothing is rebuilt and no lifecycle callback is added. The field
        // initializers still run for this object, so every provider field gets its own bind() call
        // in each child. The child's private maps stay empty, because both lookups forward to the
        // root.
        this.rootComponent = rootComponent;
        this.application = rootComponent.application;
        this.applicationContextModule = rootComponent.applicationContextModule;
        this.injector = rootComponent.injector;
        this.activityModule = rootComponent.activityModule;
    }

    /**
     * The root returns itself and a child returns the root it was built with. Until the root's
     * constructor body runs, this returns null, which is why the initializer lambdas call it only
     * when invoked.
     */
    @Override
    public AppComponent root() {
        return rootComponent;
    }

    /**
     * The activity's component, made with its retained component on first use.
     */
    public synchronized ActivityComponent activityComponent(Activity activity) {
        // Forwards so the whole app shares one activity map. The child's own lock is held during
        // the call and the root's lock is then taken, always child before root.
        if (rootComponent != this) {
            return rootComponent.activityComponent(activity);
        }
        // Activity does not override equals, so keys match by identity. Because the keys are weak,
        // an entry also disappears once its activity is collected, even if the destroy callback
        // never ran.
        ActivityComponent component = activityComponents.get(activity);
        // A miss covers a first lookup as well as an activity whose entry the destroy callback or
        // the collector has removed; in both cases a new component is built.
        if (component == null) {
            // A new ActivityRetainedCImpl is made for each new entry, and nothing in this class
            // hands an earlier one to a recreated activity.
            component = new ActivityComponent(this, new ActivityRetainedCImpl(this), activity);
            activityComponents.put(activity, component);
        }
        // Repeated calls for the same live activity return the same component object until the
        // entry is removed.
        return component;
    }

    /**
     * The single instance of the type. The lock is re-entrant, so a factory may ask for the
     * instances it depends on.
     */
    public synchronized <T> T singleton(Class<T> type, Supplier<? extends T> factory) {
        // Forwards so all components share the root's map. When the root already holds the type, a
        // child's factory is ignored and never runs.
        if (rootComponent != this) {
            return rootComponent.singleton(type, factory);
        }
        // A stored null reads the same as a missing key, so a factory that returns null is called
        // again on every lookup.
        Object value = singletons.get(type);
        if (value == null) {
            // Runs with the lock held. Monitors are re-entrant, so the factory may ask singleton()
            // for other types on this thread, while other threads wait until it finishes. It must
            // not ask for its own type: the map is written only after the factory returns, so that
            // request would call the factory again and again until the stack overflows.
            value = factory.get();
            // A factory that throws leaves the map untouched, so the next lookup for that type
            // runs the factory again.
            singletons.put(type, value);
        }
        // Class.cast checks the stored value against the key. Each key is written only with the
        // result of a factory typed for that key, so the cast passes.
        return type.cast(value);
    }
    /** Provides the ChatAdapter. */
    public final Provider adapter = bind(ChatAdapter.class, ChatAdapter::new);
    /** Provides the Cache. */
    public final Provider cache = bind(Cache.class, Cache::new);
    /** Provides the Preferences. */
    public final Provider preferences = bind(Preferences.class, Preferences::new);
    /** Provides the OrderDetailsMessageLogger. */
    public final Provider repository = bind(OrderDetailsMessageLogger.class, OrderDetailsMessageLogger::new);

    /**
     * Called by AppComponent2.
     */
    public static ConnectivityState getConnectivityState(AppComponent appComponent) {
        // The static lookups take the component to search instead of using this. Each one passes
        // the class as key, plus a factory, to instance() and caches nothing itself; a
        // constructor-reference factory runs only if instance() calls it.
        return appComponent.instance(ConnectivityState.class, ConnectivityState::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static SystemServices getSystemServices(AppComponent appComponent) {
        // systemServices() asks instance() under the same SystemServices.class key with the same
        // no-argument factory.
        return appComponent.instance(SystemServices.class, SystemServices::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static GroupStore getGroupStore(AppComponent appComponent) {
        // Plain lookup under GroupStore.class. GroupHelper, GroupSettingsStore and GroupAdminCache
        // each use their own key.
        return appComponent.instance(GroupStore.class, GroupStore::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static ServerProps getServerProps(AppComponent appComponent) {
        // createServices asks for the same ServerProps.class key with the same factory, but
        // returns the result typed as Object.
        return appComponent.instance(ServerProps.class, ServerProps::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static GlobalUi getGlobalUi(AppComponent appComponent) {
        // Plain lookup under GlobalUi.class, using the no-argument constructor as factory.
        return appComponent.instance(GlobalUi.class, GlobalUi::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static WorkerThread getWorkerThread(AppComponent appComponent) {
        // Plain lookup under WorkerThread.class. The factory is given no thread or executor by
        // this class, unlike the TaskRunner and ChatSettings factories.
        return appComponent.instance(WorkerThread.class, WorkerThread::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static StartupHelper getStartupHelper(AppComponent appComponent) {
        // Plain lookup under StartupHelper.class; no other member here asks for that key.
        return appComponent.instance(StartupHelper.class, StartupHelper::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static ContactRepository getContactRepository(AppComponent appComponent) {
        // Plain lookup under ContactRepository.class, which is separate from the ContactStore,
        // ContactCache and ContactManager keys used elsewhere here.
        return appComponent.instance(ContactRepository.class, ContactRepository::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static DisplayHelper getDisplayHelper(AppComponent appComponent) {
        // Plain lookup under DisplayHelper.class, using the no-argument factory.
        return appComponent.instance(DisplayHelper.class, DisplayHelper::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static EmojiLoader getEmojiLoader(AppComponent appComponent) {
        // Plain lookup under EmojiLoader.class. Its factory is given neither the application nor
        // any other lookup.
        return appComponent.instance(EmojiLoader.class, EmojiLoader::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static TimeSource getTimeSource(AppComponent appComponent) {
        // Plain lookup under TimeSource.class; ServerTimeProvider has its own key further down.
        return appComponent.instance(TimeSource.class, TimeSource::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static ChatStore getChatStore(AppComponent appComponent) {
        // chatStore() asks for the same ChatStore.class key with the same factory, so both paths
        // name one key.
        return appComponent.instance(ChatStore.class, ChatStore::new);
    }


    /**
     * Read by AppComponent2.
     */
    public final Provider statusStoreProvider = bind(StatusStore.class, StatusStore::new);

    /** Holds the factory of the updates tab's repositories, one for the app's run. */
    public final UpdatesRepository.Holder repositoryHolder = new UpdatesRepository.Holder();

    /**
     * Called by AppComponent2.
     */
    public static SharedPrefs getSharedPrefs(AppComponent appComponent) {
        // sharedPrefsProvider binds the same class with the same factory, and getMediaPreferences
        // calls this method, so three members reach SharedPrefs.class.
        return appComponent.instance(SharedPrefs.class, SharedPrefs::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static LocaleHelper getLocaleHelper(AppComponent appComponent) {
        // Plain lookup under LocaleHelper.class; LocaleManager is a separate key with its own
        // factory.
        return appComponent.instance(LocaleHelper.class, LocaleHelper::new);
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider featureEnabledProvider = bind(FeatureEnabled.class, FeatureEnabled::new);

    /**
     * Called by AppComponent2.
     */
    public static FeatureFlags getFeatureFlags(AppComponent appComponent) {
        // Unlike most factories here, this one takes the Application. primaryProvider binds the
        // same class, and injectBaseActivity reaches this key by calling this method.
        return appComponent.instance(FeatureFlags.class, () -> new FeatureFlags(appComponent.application));
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider discoverabilityProvider = bind(DiscoverabilityChecker.class, DiscoverabilityChecker::new);

    /**
     * Called by AppComponent2.
     */
    public static PaymentMethodsSource getPaymentMethodsSource(AppComponent appComponent) {
        // Plain lookup under PaymentMethodsSource.class; PaymentsStore, PaymentsHelper and
        // PaymentAccountStore are separate keys.
        return appComponent.instance(PaymentMethodsSource.class, PaymentMethodsSource::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static JidManager getJidManager(AppComponent appComponent) {
        // Plain lookup under JidManager.class; JidEqualityHelper has its own key.
        return appComponent.instance(JidManager.class, JidManager::new);
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider thumbnailCacheProvider = bind(ThumbnailCache.class, ThumbnailCache::new);

    /**
     * Read by AppComponent2.
     */
    public final InstanceProvider searchIndexerProvider = bind(SearchIndexer.class, SearchIndexer::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider searchResultsProvider = bind(SearchResults.class, SearchResults::new);

    /**
     * Read by AppComponent2.
     */
    public final InstanceProvider searchHistoryProvider = bind(SearchHistory.class, SearchHistory::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider searchSuggestionsProvider = bind(SearchSuggestions.class, SearchSuggestions::new);

    /**
     * Read by AppComponent2.
     */
    public final InstanceProvider searchFiltersProvider = bind(SearchFilters.class, SearchFilters::new);

    /**
     * Called by AppComponent2.
     */
    public static LinkedAccountStore getLinkedAccountStore(AppComponent appComponent) {
        // Plain lookup under LinkedAccountStore.class, using the no-argument factory.
        return appComponent.instance(LinkedAccountStore.class, LinkedAccountStore::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static ProfileHelper getProfileHelper(AppComponent appComponent) {
        // Plain lookup under ProfileHelper.class. ProfileRepository, ProfileValidator,
        // ProfileConfig and ProfileStore each have their own key.
        return appComponent.instance(ProfileHelper.class, ProfileHelper::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static NetworkRequester getNetworkRequester(AppComponent appComponent) {
        // Plain lookup under NetworkRequester.class; NetworkRequestFactory, looked up further
        // down, is a different key.
        return appComponent.instance(NetworkRequester.class, NetworkRequester::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static MeManager getMeManager(AppComponent appComponent) {
        // The factory defers to newMeManager, which also fills in the account and the dispatcher.
        // meManagerProvider binds the same class to the same helper, and subscriptionManager takes
        // its manager from this method.
        return appComponent.instance(MeManager.class, () -> newMeManager(appComponent));
    }

    /** The account's manager, over the account it answers for. */
    private static MeManager newMeManager(AppComponent appComponent) {
        // A new manager is made each time the helper runs; whether it is shared depends on the key
        // under which instance() or bind() is given the helper.
        MeManager meManager = new MeManager();
        // Set before the next step, which reads accountId from it. AccountInfo.class is also asked
        // for by injectBaseActivity and bound by secondaryProvider, each time with a factory that
        // takes the Application.
        meManager.accountInfo = appComponent.instance(AccountInfo.class, () -> new AccountInfo(appComponent.application));
        // Writes the account id into the Dispatcher found under Dispatcher.class, the key that
        // getSyncStore and subscriptionManager also use. Every run of this helper therefore
        // overwrites the id held by whatever instance() returns for that key.
        appComponent.instance(Dispatcher.class, Dispatcher::new).accountId = meManager.accountInfo.accountId;
        return meManager;
    }

    /** The app's one link to the call engine. */
    public static CallRepository callRepository(AppComponent appComponent) {
        // The engine is built inside the factory, so a new CallEngine is made only when instance()
        // actually runs the factory.
        return appComponent.instance(CallRepository.class, () -> new CallRepository(new app.standin.CallEngine()));
    }

    /**
     * The payments config, made on its first get().
     */
    public static LazyValue getLazyPaymentsConfig(AppComponent appComponent) {
        // Each call wraps its own bind() result in its own LazyValue, so two calls never share a
        // LazyValue. A caller that wants one config should keep the returned value rather than
        // call this again.
        return LazyFactory.lazy(appComponent.bind(PaymentsConfig.class, PaymentsConfig::new));
    }

    /**
     * Called by AppComponent2.
     */
    public static PaymentsHelper getPaymentsHelper(AppComponent appComponent) {
        // Plain lookup under PaymentsHelper.class; PaymentsStore and PaymentsConfig are separate
        // keys.
        return appComponent.instance(PaymentsHelper.class, PaymentsHelper::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static MediaHelper getMediaHelper(AppComponent appComponent) {
        // Plain lookup under MediaHelper.class; MediaCache, MediaStore and MediaAdapter each have
        // their own key.
        return appComponent.instance(MediaHelper.class, MediaHelper::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static ContactManager getContactManager(AppComponent appComponent) {
        // Plain lookup under ContactManager.class, using the no-argument factory.
        return appComponent.instance(ContactManager.class, ContactManager::new);
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider groupHelperProvider = bind(GroupHelper.class, GroupHelper::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider callLogStoreProvider = bind(CallLogStore.class, () -> new CallLogStore(root().application));

    /**
     * Read by SettingsPasskeysViewModel.
     */
    public final Provider passkeyServerApiProvider = bind(com.lanvedor.registration.passkeys.PasskeyServerApiImpl.class, () -> (com.lanvedor.registration.passkeys.PasskeyServerApiImpl) new SwitchingProvider(root(), 607).get());

    /**
     * Read by AppComponent2.
     */
    public final Provider callHandlerProvider = bind(CallHandler.class, () -> (CallHandler) new SwitchingProvider(root(), 609).get());

    /**
     * Read by AppComponent2.
     */
    public final Provider newsletterStoreProvider = bind(NewsletterStore.class, NewsletterStore::new);

    /**
     * Called by AppComponent2.
     */
    public MessageFormatter newMessageFormatter() {
        // Builds a new formatter on every call without going through instance();
        // messageFormatter() is the lookup that goes through MessageFormatter.class.
        return new MessageFormatter();
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider chatSettingsStoreProvider = bind(ChatSettingsStore.class, ChatSettingsStore::new);

    /**
     * Called by AppComponent2.
     */
    public static VerifiedNameStore getVerifiedNameStore(AppComponent appComponent) {
        // Plain lookup under VerifiedNameStore.class.
        return appComponent.instance(VerifiedNameStore.class, VerifiedNameStore::new);
    }

    /**
     * Called by AppComponent2.
     */
    public NameFormatter newNameFormatter() {
        // Returns a new NameFormatter on every call; nothing here caches it or keys it.
        return new NameFormatter();
    }

    /**
     * Called by AppComponent2.
     */
    public ContactPhotos newContactPhotos() {
        // Returns a new ContactPhotos on every call; getContactAvatars is the keyed lookup for a
        // related type.
        return new ContactPhotos();
    }

    /**
     * Called by AppComponent2.
     */
    public static MessageStore getMessageStore(AppComponent appComponent) {
        // messageStore() asks for the same MessageStore.class key, and messageRemover builds its
        // remover over the store that lookup returns.
        return appComponent.instance(MessageStore.class, MessageStore::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static MediaStore getMediaStore(AppComponent appComponent) {
        // Plain lookup under MediaStore.class; MessageMediaStore and MediaFileStore are separate
        // keys.
        return appComponent.instance(MediaStore.class, MediaStore::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static ContactSyncHelper getContactSyncHelper(AppComponent appComponent) {
        // Plain lookup under ContactSyncHelper.class; SyncStore and ChatSyncManager have their own
        // keys.
        return appComponent.instance(ContactSyncHelper.class, ContactSyncHelper::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static StickerStore getStickerStore(AppComponent appComponent) {
        // The inner lookup for BusinessAddressStore.class passes root().application, which is the
        // same object the other callers of that key pass. stickerStore() forwards here, so both
        // names share this factory.
        return appComponent.instance(StickerStore.class, () -> new StickerStore(appComponent.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(appComponent.root().application))));
    }

    /**
     * Called by AppComponent2.
     */
    public static ConversationStore getConversationStore(AppComponent appComponent) {
        // Plain lookup under ConversationStore.class; ConversationThemeStore is looked up
        // separately.
        return appComponent.instance(ConversationStore.class, ConversationStore::new);
    }

    /**
     * Called by AppComponent2.
     */
    public StatusHelper newStatusHelper() {
        // Returns a new StatusHelper on every call, with no key.
        return new StatusHelper();
    }

    /**
     * Called by AppComponent2.
     */
    public StatusUpdater newStatusUpdater() {
        // Returns a new StatusUpdater on every call, with no key; StatusStore is the type bound to
        // a provider instead.
        return new StatusUpdater();
    }

    /**
     * Called by AppComponent2.
     */
    public static ChatListStore getChatListStore(AppComponent appComponent) {
        // Plain lookup under ChatListStore.class; ChatListFilter has its own key.
        return appComponent.instance(ChatListStore.class, ChatListStore::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static ArchiveStore getArchiveStore(AppComponent appComponent) {
        // Plain lookup under ArchiveStore.class; ChatArchiver is a separate key.
        return appComponent.instance(ArchiveStore.class, ArchiveStore::new);
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider onboardingNoticeProvider = bind(OnboardingNotice.class, OnboardingNotice::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider noticeBannerProvider = bind(NoticeBanner.class, NoticeBanner::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider noticeDialogProvider = bind(NoticeDialog.class, NoticeDialog::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider noticeStoreProvider = bind(NoticeStore.class, NoticeStore::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider noticeTrackerProvider = bind(NoticeTracker.class, NoticeTracker::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider voiceNoteHelperProvider = bind(VoiceNoteHelper.class, VoiceNoteHelper::new);

    /**
     * Called by AppComponent2.
     */
    public PlaybackHelper newPlaybackHelper() {
        // Returns a new PlaybackHelper on every call, while the player and recorder types around
        // it are bound to providers.
        return new PlaybackHelper();
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider audioRecorderProvider = bind(AudioRecorder.class, AudioRecorder::new);

    /**
     * Called by AppComponent2.
     */
    public static AudioManager getAudioManager(AppComponent appComponent) {
        // Asks the platform on every call instead of going through instance(); the cast passes a
        // null result through unchanged.
        return (AudioManager) appComponent.application.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider recorderConfigProvider = bind(RecorderConfig.class, RecorderConfig::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider playerConfigProvider = bind(PlayerConfig.class, PlayerConfig::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider mediaPlayerProvider = bind(MediaPlayer.class, MediaPlayer::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider mediaPreviewProvider = bind(MediaPreview.class, MediaPreview::new);

    /**
     * Called by AppComponent2.
     */
    public static ContactAvatars getContactAvatars(AppComponent appComponent) {
        // Plain lookup under ContactAvatars.class; AvatarDownloader and CallAvatarLoader are
        // separate.
        return appComponent.instance(ContactAvatars.class, ContactAvatars::new);
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider marketingStoreProvider = bind(MarketingStore.class, MarketingStore::new);

    /**
     * Called by AppComponent2.
     */
    public static PremiumMessageStore getPremiumMessageStore(AppComponent appComponent) {
        // Builds its BusinessAddressStore through the shared key first, reading
        // appComponent.application directly; that is the same Application that root().application
        // gives other callers of the key.
        return appComponent.instance(PremiumMessageStore.class, () -> new PremiumMessageStore(appComponent.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(appComponent.application))));
    }

    /**
     * Called by AppComponent2.
     */
    public static BillingStore getBillingStore(AppComponent appComponent) {
        // Plain lookup under BillingStore.class; SubscriptionManager holds its own billing parts.
        return appComponent.instance(BillingStore.class, BillingStore::new);
    }

    /**
     * Called by AppComponent2.
     */
    public IqSender newIqSender() {
        // Returns a new IqSender on every call.
        return new IqSender();
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider groupParticipantsStoreProvider = bind(GroupParticipantsStore.class, GroupParticipantsStore::new);

    /**
     * Called by AppComponent2.
     */
    public WamLogger newWamLogger() {
        // Returns a new WamLogger on every call; wamRuntime is the keyed lookup for the analytics
        // runtime.
        return new WamLogger();
    }

    /**
     * Called by AppComponent2.
     */
    public static MediaUploader getMediaUploader(AppComponent appComponent) {
        // Plain lookup under MediaUploader.class; MediaUploadQueue and UploadManager have their
        // own keys.
        return appComponent.instance(MediaUploader.class, MediaUploader::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static NotificationHelper getNotificationHelper(AppComponent appComponent) {
        // Plain lookup under NotificationHelper.class; NotificationChannelManager and
        // NotificationSettings are separate.
        return appComponent.instance(NotificationHelper.class, NotificationHelper::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static ChatLockHelper getChatLockHelper(AppComponent appComponent) {
        // Plain lookup under ChatLockHelper.class.
        return appComponent.instance(ChatLockHelper.class, ChatLockHelper::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static ChatFilter getChatFilter(AppComponent appComponent) {
        // chatFilter() asks for the same ChatFilter.class key with the same factory.
        return appComponent.instance(ChatFilter.class, ChatFilter::new);
    }

    /**
     * Read by AppComponent2.
     */
    public final InstanceProvider sharedPrefsProvider = bind(SharedPrefs.class, SharedPrefs::new);

    /**
     * Called by AppComponent2.
     */
    public static EntryHelper getEntryHelper(AppComponent appComponent) {
        // Plain lookup under EntryHelper.class; EntryPointResolver and EntryPoints are separate
        // keys.
        return appComponent.instance(EntryHelper.class, EntryHelper::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static ActionHandler getActionHandler(AppComponent appComponent) {
        // Plain lookup under ActionHandler.class; ActionNotifier is keyed apart.
        return appComponent.instance(ActionHandler.class, ActionHandler::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static SettingsStore getSettingsStore(AppComponent appComponent) {
        // Plain lookup under SettingsStore.class; SettingsHolder is bound separately.
        return appComponent.instance(SettingsStore.class, SettingsStore::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static SyncStore getSyncStore(AppComponent appComponent) {
        // Builds the SyncContext inside the factory from three lookups: the Dispatcher that
        // newMeManager writes to, the Cache that the cache field also binds, and
        // businessProfileManager, which in turn fills BusinessAddressStore.class.
        return appComponent.instance(SyncStore.class, () -> new SyncStore(new SyncContext(appComponent.instance(Dispatcher.class, Dispatcher::new), appComponent.instance(Cache.class, Cache::new), businessProfileManager(appComponent))));
    }

    /**
     * Called by AppComponent2.
     */
    public static DownloadStore getDownloadStore(AppComponent appComponent) {
        // Plain lookup under DownloadStore.class.
        return appComponent.instance(DownloadStore.class, DownloadStore::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static LabelStore getLabelStore(AppComponent appComponent) {
        // Plain lookup under LabelStore.class; ContactLabelStore has its own key.
        return appComponent.instance(LabelStore.class, LabelStore::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static TokenStore getTokenStore(AppComponent appComponent) {
        // Plain lookup under TokenStore.class; UploadTokenStore is a different key.
        return appComponent.instance(TokenStore.class, TokenStore::new);
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider businessStoreProvider = bind(BusinessStore.class, BusinessStore::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider profileStoreProvider = bind(ProfileStore.class, ProfileStore::new);

    /**
     * Called by AppComponent2.
     */
    public static KeyValueStore getKeyValueStore(AppComponent appComponent) {
        // Plain lookup under KeyValueStore.class.
        return appComponent.instance(KeyValueStore.class, KeyValueStore::new);
    }

    /**
     * Called by AppComponent2.
     */
    public FileProvider newFileProvider() {
        // Returns a new FileProvider on every call.
        return new FileProvider();
    }

    /**
     * Called by AppComponent2.
     */
    public MediaLoader newMediaLoader() {
        // Returns a new MediaLoader on every call; ChatMessageLoader and LinkPreviewLoader are
        // keyed or bound instead.
        return new MediaLoader();
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider composerProvider = bind(Composer.class, Composer::new);

    /**
     * Called by AppComponent2.
     */
    public static UserActionLogger getUserActionLogger(AppComponent appComponent) {
        // Plain lookup under UserActionLogger.class.
        return appComponent.instance(UserActionLogger.class, UserActionLogger::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static BusinessProfileStore getBusinessProfileStore(AppComponent appComponent) {
        // Plain lookup under BusinessProfileStore.class; BusinessProfileManager is looked up under
        // its own key.
        return appComponent.instance(BusinessProfileStore.class, BusinessProfileStore::new);
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider chatAssignmentStoreProvider = bind(ChatAssignmentStore.class, ChatAssignmentStore::new);

    /**
     * Called by AppComponent2.
     */
    public static ChatInfoStore getChatInfoStore(AppComponent appComponent) {
        // Plain lookup under ChatInfoStore.class.
        return appComponent.instance(ChatInfoStore.class, ChatInfoStore::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static MessageSender getMessageSender(AppComponent appComponent) {
        // Plain lookup under MessageSender.class; MediaSender is bound to a provider separately.
        return appComponent.instance(MessageSender.class, MessageSender::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static CallManager getCallManager(AppComponent appComponent) {
        // Plain lookup under CallManager.class; CallRepository and CallStateStore are separate.
        return appComponent.instance(CallManager.class, CallManager::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static AppStateStore getAppStateStore(AppComponent appComponent) {
        // Plain lookup under AppStateStore.class.
        return appComponent.instance(AppStateStore.class, AppStateStore::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static MediaDownloader getMediaDownloader(AppComponent appComponent) {
        // Plain lookup under MediaDownloader.class; AvatarDownloader has its own key.
        return appComponent.instance(MediaDownloader.class, MediaDownloader::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static UploadManager getUploadManager(AppComponent appComponent) {
        // Plain lookup under UploadManager.class; UploadService is bound separately.
        return appComponent.instance(UploadManager.class, UploadManager::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static AdsStore getAdsStore(AppComponent appComponent) {
        // Plain lookup under AdsStore.class; the ad drafts come from draftAdStore instead.
        return appComponent.instance(AdsStore.class, AdsStore::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static LinkResolver getLinkResolver(AppComponent appComponent) {
        // Plain lookup under LinkResolver.class.
        return appComponent.instance(LinkResolver.class, LinkResolver::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static QuotedMessageStore getQuotedMessageStore(AppComponent appComponent) {
        // Plain lookup under QuotedMessageStore.class.
        return appComponent.instance(QuotedMessageStore.class, QuotedMessageStore::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static ChatSyncManager getChatSyncManager(AppComponent appComponent) {
        // Plain lookup under ChatSyncManager.class.
        return appComponent.instance(ChatSyncManager.class, ChatSyncManager::new);
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider notificationSettingsProvider = bind(NotificationSettings.class, NotificationSettings::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider linkPreviewLoaderProvider = bind(LinkPreviewLoader.class, LinkPreviewLoader::new);

    /**
     * Called by AppComponent2.
     */
    public static PresenceManager getPresenceManager(AppComponent appComponent) {
        // Plain lookup under PresenceManager.class.
        return appComponent.instance(PresenceManager.class, PresenceManager::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static ReceiptStore getReceiptStore(AppComponent appComponent) {
        // Plain lookup under ReceiptStore.class; ReceiptHandler is bound to a provider separately.
        return appComponent.instance(ReceiptStore.class, ReceiptStore::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static BlockListManager getBlockListManager(AppComponent appComponent) {
        // Plain lookup under BlockListManager.class.
        return appComponent.instance(BlockListManager.class, BlockListManager::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static MediaCache getMediaCache(AppComponent appComponent) {
        // getMediaPipeline forwards here, so it reaches this same key.
        return appComponent.instance(MediaCache.class, MediaCache::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static VoipHelper getVoipHelper(AppComponent appComponent) {
        // Plain lookup under VoipHelper.class; VoipNotifier and VoipCameraManager have their own
        // keys.
        return appComponent.instance(VoipHelper.class, VoipHelper::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static LiveLocationManager getLiveLocationManager(AppComponent appComponent) {
        // Plain lookup under LiveLocationManager.class.
        return appComponent.instance(LiveLocationManager.class, LiveLocationManager::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static AnalyticsLogger getAnalyticsLogger(AppComponent appComponent) {
        // The no-argument getAnalyticsLogger() forwards here with this component.
        return appComponent.instance(AnalyticsLogger.class, AnalyticsLogger::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static EphemeralSettings getEphemeralSettings(AppComponent appComponent) {
        // Plain lookup under EphemeralSettings.class; DisappearingModeStore is bound separately.
        return appComponent.instance(EphemeralSettings.class, EphemeralSettings::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static MentionsHelper getMentionsHelper(AppComponent appComponent) {
        // Plain lookup under MentionsHelper.class; MentionResolver is a different key.
        return appComponent.instance(MentionsHelper.class, MentionsHelper::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static MessageSearch getMessageSearch(AppComponent appComponent) {
        // Plain lookup under MessageSearch.class; SearchIndex and SearchHistoryStore are separate.
        return appComponent.instance(MessageSearch.class, MessageSearch::new);
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider searchIndexProvider = bind(SearchIndex.class, SearchIndex::new);

    /**
     * Called by AppComponent2.
     */
    public static PaymentsStore getPaymentsStore(AppComponent appComponent) {
        // Plain lookup under PaymentsStore.class.
        return appComponent.instance(PaymentsStore.class, PaymentsStore::new);
    }

    /**
     * Called by AppComponent2.
     */
    public ContactPickerHelper newContactPickerHelper() {
        // Returns a new helper on every call; contactPickerDependencyProvider binds the same class
        // for callers that go through a provider.
        return new ContactPickerHelper();
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider callSettingsProvider = bind(CallSettings.class, CallSettings::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider contactSuggestionsProvider = bind(ContactSuggestions.class, ContactSuggestions::new);

    /**
     * Called by AppComponent2.
     */
    public static ProductHelper getProductHelper(AppComponent appComponent) {
        // Plain lookup under ProductHelper.class.
        return appComponent.instance(ProductHelper.class, ProductHelper::new);
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider settingsHolderProvider = bind(SettingsHolder.class, SettingsHolder::new);


    /**
     * Called by SwitchingProvider.
     */
    public static MediaPlayerState mediaPlayerState(AppComponent appComponent) {
        // The factory reads the Application through root(), which gives the same object as
        // appComponent.application.
        return appComponent.instance(MediaPlayerState.class, () -> new MediaPlayerState(appComponent.root().application));
    }

    /** The quick-action bar's components of the open chat: the business tools' pills. */
    public static core.QuickActionBarRepository quickActionBarRepository(AppComponent appComponent) {
        // The factory first looks up GalleryItemModel and reads its chats field once, at the
        // moment the factory runs, before passing it to the business-tools config.
        return appComponent.instance(core.QuickActionBarRepository.class, () -> new core.QuickActionBarRepository(
                com.lanvedor.quickactionbar.business.BusinessActionBarConfig.withBusinessTools(galleryItemModel(appComponent).chats)));
    }

    /** The listeners told of changes to the chats' messages (MessageListeners). */
    public static EventRegistry messageListeners(AppComponent appComponent) {
        // Plain lookup under EventRegistry.class, using the no-argument factory.
        return appComponent.instance(EventRegistry.class, EventRegistry::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static MeProvider meProvider(AppComponent appComponent) {
        // Plain lookup under MeProvider.class, which is a separate key from MeManager.class.
        return appComponent.instance(MeProvider.class, MeProvider::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ChatRepository chatRepository(AppComponent appComponent) {
        // Plain lookup under ChatRepository.class.
        return appComponent.instance(ChatRepository.class, ChatRepository::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static MenuSettings menuSettings(AppComponent appComponent) {
        // The factory fetches AbProps through abProps() before building; menuSettingsProvider
        // binds the same class to this method.
        return appComponent.instance(MenuSettings.class, () -> new MenuSettings(abProps(appComponent)));
    }

    /**
     * Called by SwitchingProvider.
     */
    public static MessageFormatter messageFormatter(AppComponent appComponent) {
        // This is the keyed counterpart of newMessageFormatter, which skips instance().
        return appComponent.instance(MessageFormatter.class, MessageFormatter::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ProfileRepository profileRepository(AppComponent appComponent) {
        // Plain lookup under ProfileRepository.class.
        return appComponent.instance(ProfileRepository.class, ProfileRepository::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static GalleryItemModel galleryItemModel(AppComponent appComponent) {
        // quickActionBarRepository's factory reads chats from the object this lookup returns.
        return appComponent.instance(GalleryItemModel.class, GalleryItemModel::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ProfileValidator profileValidator(AppComponent appComponent) {
        // Plain lookup under ProfileValidator.class.
        return appComponent.instance(ProfileValidator.class, ProfileValidator::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ChatArchiver chatArchiver(AppComponent appComponent) {
        // Plain lookup under ChatArchiver.class.
        return appComponent.instance(ChatArchiver.class, ChatArchiver::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ProfileConfig profileConfig(AppComponent appComponent) {
        // profileConfigProvider binds the same key with root().application, which is the same
        // Application object.
        return appComponent.instance(ProfileConfig.class, () -> new ProfileConfig(appComponent.application));
    }

    /**
     * Called by SwitchingProvider.
     */
    public static MessageStore messageStore(AppComponent appComponent) {
        // Uses the same key and factory as getMessageStore.
        return appComponent.instance(MessageStore.class, MessageStore::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static MessageRemover messageRemover(AppComponent appComponent) {
        // The store comes from messageStore(), so the remover is built over whatever instance()
        // returns for MessageStore.class.
        return appComponent.instance(MessageRemover.class, () -> new MessageRemover(messageStore(appComponent)));
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ThumbnailCache thumbnailCache(AppComponent appComponent) {
        // Uses the same key as thumbnailCacheProvider, with the same factory.
        return appComponent.instance(ThumbnailCache.class, ThumbnailCache::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ContactCache contactCache(AppComponent appComponent) {
        // Plain lookup under ContactCache.class.
        return appComponent.instance(ContactCache.class, ContactCache::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ChatStore chatStore(AppComponent appComponent) {
        // Uses the same key and factory as getChatStore.
        return appComponent.instance(ChatStore.class, ChatStore::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static MediaCallback mediaCallback(AppComponent appComponent) {
        // Plain lookup under MediaCallback.class.
        return appComponent.instance(MediaCallback.class, MediaCallback::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static CurrencyFormatter currencyFormatter(AppComponent appComponent) {
        // Plain lookup under CurrencyFormatter.class.
        return appComponent.instance(CurrencyFormatter.class, CurrencyFormatter::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static LinkPreviewFetcher linkPreviewFetcher(AppComponent appComponent) {
        // Plain lookup under LinkPreviewFetcher.class, which is separate from the
        // LinkPreviewLoader binding.
        return appComponent.instance(LinkPreviewFetcher.class, LinkPreviewFetcher::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ImageTransition imageTransition(AppComponent appComponent) {
        // Plain lookup under ImageTransition.class.
        return appComponent.instance(ImageTransition.class, ImageTransition::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static StickerStore stickerStore(AppComponent appComponent) {
        // Forwards, so this name also reaches the BusinessAddressStore chain inside
        // getStickerStore's factory.
        return getStickerStore(appComponent);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ContactStore contactStore(AppComponent appComponent) {
        // Plain lookup under ContactStore.class.
        return appComponent.instance(ContactStore.class, ContactStore::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static JidEqualityHelper jidEqualityHelper(AppComponent appComponent) {
        // Plain lookup under JidEqualityHelper.class.
        return appComponent.instance(JidEqualityHelper.class, JidEqualityHelper::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static GroupAdminCache groupAdminCache(AppComponent appComponent) {
        // Plain lookup under GroupAdminCache.class.
        return appComponent.instance(GroupAdminCache.class, GroupAdminCache::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static BroadcastManager broadcastManager(AppComponent appComponent) {
        // Plain lookup under BroadcastManager.class.
        return appComponent.instance(BroadcastManager.class, BroadcastManager::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static CallStateStore callStateStore(AppComponent appComponent) {
        // Plain lookup under CallStateStore.class.
        return appComponent.instance(CallStateStore.class, CallStateStore::new);
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider callRecorderProvider = bind(CallRecorder.class, CallRecorder::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider receiptHandlerProvider = bind(ReceiptHandler.class, ReceiptHandler::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider mediaProcessorProvider = bind(MediaProcessor.class, MediaProcessor::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider mediaSenderProvider = bind(MediaSender.class, MediaSender::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider taskRunnerProvider = bind(TaskRunner.class, () -> new TaskRunner(java.util.concurrent.Executors.newCachedThreadPool()));

    /**
     * Read by SwitchingProvider.
     */
    public final Provider syncRunnerProvider = bind(SyncRunner.class, SyncRunner::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider messageQueueProvider = bind(MessageQueue.class, () -> new MessageQueue(instance(BusinessAddressStore.class, () -> new BusinessAddressStore(root().application))));

    /**
     * Called by SwitchingProvider.
     */
    public static BusinessProfileManager businessProfileManager(AppComponent appComponent) {
        // The inner lookup fills BusinessAddressStore.class with appComponent.application;
        // getSyncStore reaches this method through its factory.
        return appComponent.instance(BusinessProfileManager.class, () -> new BusinessProfileManager(appComponent.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(appComponent.application))));
    }

    /**
     * Called by SwitchingProvider.
     */
    public static BaseViewModel baseViewModel(AppComponent appComponent) {
        // BaseViewModel.class is a separate key from the BaseViewModel2.class that
        // subscriptionManager asks for.
        return appComponent.instance(BaseViewModel.class, () -> new BaseViewModel(appComponent.root().application));
    }

    /**
     * Called by SwitchingProvider.
     */
    public static AppStorage appStorage(AppComponent appComponent) {
        // appStorageProvider binds the same key and subscriptionManager calls this method;
        // draftAdStore builds its own AppStorage outside any key.
        return appComponent.instance(AppStorage.class, () -> new AppStorage(appComponent.root().application));
    }

    /**
     * Called by SwitchingProvider.
     */
    public static MediaAdapter mediaAdapter(AppComponent appComponent) {
        // Plain lookup under MediaAdapter.class.
        return appComponent.instance(MediaAdapter.class, MediaAdapter::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static IoHelper ioHelper(AppComponent appComponent) {
        // Plain lookup under IoHelper.class.
        return appComponent.instance(IoHelper.class, IoHelper::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static EventDispatcher eventDispatcher(AppComponent appComponent) {
        // Plain lookup under EventDispatcher.class, separate from the Dispatcher.class key.
        return appComponent.instance(EventDispatcher.class, EventDispatcher::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static SearchIndex searchIndex(AppComponent appComponent) {
        // Uses the same key as searchIndexProvider, with the same factory.
        return appComponent.instance(SearchIndex.class, SearchIndex::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ActionNotifier actionNotifier(AppComponent appComponent) {
        // Plain lookup under ActionNotifier.class.
        return appComponent.instance(ActionNotifier.class, ActionNotifier::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ChatFilter chatFilter(AppComponent appComponent) {
        // Uses the same key and factory as getChatFilter.
        return appComponent.instance(ChatFilter.class, ChatFilter::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ChatListFilter chatListFilter(AppComponent appComponent) {
        // Plain lookup under ChatListFilter.class.
        return appComponent.instance(ChatListFilter.class, ChatListFilter::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static MessageSink messageSink(AppComponent appComponent) {
        // Plain lookup under MessageSink.class.
        return appComponent.instance(MessageSink.class, MessageSink::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ChatSettings chatSettings(AppComponent appComponent) {
        // The pool is created inside the factory, so each run of the factory starts a new cached
        // thread pool. subscriptionManager passes this method's result on.
        return appComponent.instance(ChatSettings.class, () -> new ChatSettings(Executors.newCachedThreadPool()));
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ChatMessageLoader chatMessageLoader(AppComponent appComponent) {
        // Plain lookup under ChatMessageLoader.class.
        return appComponent.instance(ChatMessageLoader.class, ChatMessageLoader::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static CallLinkStore callLinkStore(AppComponent appComponent) {
        // Plain lookup under CallLinkStore.class.
        return appComponent.instance(CallLinkStore.class, CallLinkStore::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static CallLogStore callLogStore(AppComponent appComponent) {
        // callLogStoreProvider binds the same key with root().application, which is the same
        // Application object.
        return appComponent.instance(CallLogStore.class, () -> new CallLogStore(appComponent.application));
    }

    /**
     * Called by SwitchingProvider.
     */
    public static AudioRouteManager audioRouteManager(AppComponent appComponent) {
        // Plain lookup under AudioRouteManager.class; getAudioManager reads the platform service
        // instead.
        return appComponent.instance(AudioRouteManager.class, AudioRouteManager::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static VoipNotifier voipNotifier(AppComponent appComponent) {
        // Plain lookup under VoipNotifier.class.
        return appComponent.instance(VoipNotifier.class, VoipNotifier::new);
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider retryPolicyProvider = bind(RetryPolicy.class, RetryPolicy::new);

    /**
     * Called by SwitchingProvider.
     */
    public static ConnectionManager connectionManager(AppComponent appComponent) {
        // Plain lookup under ConnectionManager.class; NetworkConnectivity is a separate key.
        return appComponent.instance(ConnectionManager.class, ConnectionManager::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static BackgroundExecutor backgroundExecutor(AppComponent appComponent) {
        // Plain lookup under BackgroundExecutor.class; unlike TaskRunner, it is handed no executor
        // here.
        return appComponent.instance(BackgroundExecutor.class, BackgroundExecutor::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ServerTimeProvider serverTimeProvider(AppComponent appComponent) {
        // Plain lookup under ServerTimeProvider.class.
        return appComponent.instance(ServerTimeProvider.class, ServerTimeProvider::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static MessageStatsRecorder messageStatsRecorder(AppComponent appComponent) {
        // Plain lookup under MessageStatsRecorder.class.
        return appComponent.instance(MessageStatsRecorder.class, MessageStatsRecorder::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ContactLabelStore contactLabelStore(AppComponent appComponent) {
        // Plain lookup under ContactLabelStore.class.
        return appComponent.instance(ContactLabelStore.class, ContactLabelStore::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static MediaUploadQueue mediaUploadQueue(AppComponent appComponent) {
        // Plain lookup under MediaUploadQueue.class.
        return appComponent.instance(MediaUploadQueue.class, MediaUploadQueue::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static NetworkRequestFactory networkRequestFactory(AppComponent appComponent) {
        // Plain lookup under NetworkRequestFactory.class.
        return appComponent.instance(NetworkRequestFactory.class, NetworkRequestFactory::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static UploadTokenStore uploadTokenStore(AppComponent appComponent) {
        // Plain lookup under UploadTokenStore.class.
        return appComponent.instance(UploadTokenStore.class, UploadTokenStore::new);
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider paymentKeyManagerProvider = bind(PaymentKeyManager.class, PaymentKeyManager::new);

    /**
     * Called by SwitchingProvider.
     */
    public static GroupParticipantStore groupParticipantStore(AppComponent appComponent) {
        // GroupParticipantStore, in the singular, is a different class key from the
        // GroupParticipantsStore bound further up.
        return appComponent.instance(GroupParticipantStore.class, GroupParticipantStore::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static PendingActionStore pendingActionStore(AppComponent appComponent) {
        // Plain lookup under PendingActionStore.class.
        return appComponent.instance(PendingActionStore.class, PendingActionStore::new);
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider paymentAccountStoreProvider = bind(PaymentAccountStore.class, PaymentAccountStore::new);

    /**
     * Called by SwitchingProvider.
     */
    public static StorageUsageTracker storageUsageTracker(AppComponent appComponent) {
        // Plain lookup under StorageUsageTracker.class.
        return appComponent.instance(StorageUsageTracker.class, StorageUsageTracker::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static UserNoticeManager userNoticeManager(AppComponent appComponent) {
        // Plain lookup under UserNoticeManager.class.
        return appComponent.instance(UserNoticeManager.class, UserNoticeManager::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static AccountStore accountStore(AppComponent appComponent) {
        // The inner BusinessAddressStore lookup passes root().application, which matches the
        // Application passed by the key's other callers.
        return appComponent.instance(AccountStore.class, () -> new AccountStore(appComponent.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(appComponent.root().application))));
    }

    /**
     * Called by SwitchingProvider.
     */
    public static PaymentLimitsChecker paymentLimitsChecker(AppComponent appComponent) {
        // Plain lookup under PaymentLimitsChecker.class.
        return appComponent.instance(PaymentLimitsChecker.class, PaymentLimitsChecker::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static PaymentCountryConfig paymentCountryConfig(AppComponent appComponent) {
        // Plain lookup under PaymentCountryConfig.class.
        return appComponent.instance(PaymentCountryConfig.class, PaymentCountryConfig::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static LocaleManager localeManager(AppComponent appComponent) {
        // Plain lookup under LocaleManager.class.
        return appComponent.instance(LocaleManager.class, LocaleManager::new);
    }


    /**
     * Called by SwitchingProvider.
     */
    public static NotificationChannelManager notificationChannelManager(AppComponent appComponent) {
        // Plain lookup under NotificationChannelManager.class.
        return appComponent.instance(NotificationChannelManager.class, NotificationChannelManager::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static SearchHistoryStore searchHistoryStore(AppComponent appComponent) {
        // Plain lookup under SearchHistoryStore.class, which is separate from the bound
        // SearchHistory.
        return appComponent.instance(SearchHistoryStore.class, SearchHistoryStore::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static StickerPackStore stickerPackStore(AppComponent appComponent) {
        // Plain lookup under StickerPackStore.class.
        return appComponent.instance(StickerPackStore.class, StickerPackStore::new);
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider backupAccountManagerProvider = bind(BackupAccountManager.class, BackupAccountManager::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider backupPreferencesProvider = bind(BackupPreferences.class, BackupPreferences::new);

    /**
     * Called by SwitchingProvider.
     */
    public static PhoneNumberFormatter phoneNumberFormatter(AppComponent appComponent) {
        // Plain lookup under PhoneNumberFormatter.class.
        return appComponent.instance(PhoneNumberFormatter.class, PhoneNumberFormatter::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static BackupFileStore backupFileStore(AppComponent appComponent) {
        // Plain lookup under BackupFileStore.class.
        return appComponent.instance(BackupFileStore.class, BackupFileStore::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static BackupQuotaChecker backupQuotaChecker(AppComponent appComponent) {
        // Plain lookup under BackupQuotaChecker.class.
        return appComponent.instance(BackupQuotaChecker.class, BackupQuotaChecker::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static BackupMediaScanner backupMediaScanner(AppComponent appComponent) {
        // Plain lookup under BackupMediaScanner.class.
        return appComponent.instance(BackupMediaScanner.class, BackupMediaScanner::new);
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider diskSpaceCheckerProvider = bind(DiskSpaceChecker.class, DiskSpaceChecker::new);

    /**
     * Called by SwitchingProvider.
     */
    public BatteryMonitor batteryMonitor() {
        // This is an instance method, so it asks this component, which may be a child, rather than
        // a passed one.
        return this.instance(BatteryMonitor.class, BatteryMonitor::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static SystemServices systemServices(AppComponent appComponent) {
        // Uses the same key and factory as getSystemServices.
        return appComponent.instance(SystemServices.class, SystemServices::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static WakeLockManager wakeLockManager(AppComponent appComponent) {
        // Plain lookup under WakeLockManager.class.
        return appComponent.instance(WakeLockManager.class, WakeLockManager::new);
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider uploadThrottlerProvider = bind(UploadThrottler.class, UploadThrottler::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider backupListenerProvider = bind(BackupStateListener.class, BackupStateListener::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider mediaTranscoderProvider = bind(MediaTranscoder.class, MediaTranscoder::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider uploadStatsReporterProvider = bind(UploadStatsReporter.class, UploadStatsReporter::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider mediaFileStoreProvider = bind(MediaFileStore.class, MediaFileStore::new);

    /**
     * Called by SwitchingProvider.
     */
    public static ChatDatabase chatDatabase(AppComponent appComponent) {
        // Plain lookup under ChatDatabase.class.
        return appComponent.instance(ChatDatabase.class, ChatDatabase::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static MessageMediaStore messageMediaStore(AppComponent appComponent) {
        // Plain lookup under MessageMediaStore.class.
        return appComponent.instance(MessageMediaStore.class, MessageMediaStore::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static BackupKeyStore backupKeyStore(AppComponent appComponent) {
        // Plain lookup under BackupKeyStore.class; EncryptionKeyManager is separate.
        return appComponent.instance(BackupKeyStore.class, BackupKeyStore::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static DatabaseMigrator databaseMigrator(AppComponent appComponent) {
        // Plain lookup under DatabaseMigrator.class.
        return appComponent.instance(DatabaseMigrator.class, DatabaseMigrator::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static MediaDirectoryManager mediaDirectoryManager(AppComponent appComponent) {
        // Plain lookup under MediaDirectoryManager.class.
        return appComponent.instance(MediaDirectoryManager.class, MediaDirectoryManager::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static CloudStorageClient cloudStorageClient(AppComponent appComponent) {
        // Plain lookup under CloudStorageClient.class.
        return appComponent.instance(CloudStorageClient.class, CloudStorageClient::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static EncryptionKeyManager encryptionKeyManager(AppComponent appComponent) {
        // Plain lookup under EncryptionKeyManager.class.
        return appComponent.instance(EncryptionKeyManager.class, EncryptionKeyManager::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ChecksumCalculator checksumCalculator(AppComponent appComponent) {
        // Plain lookup under ChecksumCalculator.class.
        return appComponent.instance(ChecksumCalculator.class, ChecksumCalculator::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static FileTransferManager fileTransferManager(AppComponent appComponent) {
        // Plain lookup under FileTransferManager.class.
        return appComponent.instance(FileTransferManager.class, FileTransferManager::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static BackupManifestWriter backupManifestWriter(AppComponent appComponent) {
        // Plain lookup under BackupManifestWriter.class.
        return appComponent.instance(BackupManifestWriter.class, BackupManifestWriter::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static AccountPreferences accountPreferences(AppComponent appComponent) {
        // Plain lookup under AccountPreferences.class.
        return appComponent.instance(AccountPreferences.class, AccountPreferences::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static NetworkConnectivity networkConnectivity(AppComponent appComponent) {
        // Plain lookup under NetworkConnectivity.class.
        return appComponent.instance(NetworkConnectivity.class, NetworkConnectivity::new);
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider uploadServiceProvider = bind(UploadService.class, UploadService::new);

    /**
     * Called by SwitchingProvider.
     */
    public static DatabaseBackupHelper databaseBackupHelper(AppComponent appComponent) {
        // Plain lookup under DatabaseBackupHelper.class.
        return appComponent.instance(DatabaseBackupHelper.class, DatabaseBackupHelper::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static RegistrationStateStore registrationStateStore(AppComponent appComponent) {
        // Plain lookup under RegistrationStateStore.class.
        return appComponent.instance(RegistrationStateStore.class, RegistrationStateStore::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static RegistrationApi registrationApi(AppComponent appComponent) {
        // Plain lookup under RegistrationApi.class.
        return appComponent.instance(RegistrationApi.class, RegistrationApi::new);
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider appStorageProvider = bind(AppStorage.class, () -> new AppStorage(root().application));

    /**
     * Read by SwitchingProvider.
     */
    public final Provider privacySettingsStoreProvider = bind(PrivacySettingsStore.class, PrivacySettingsStore::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider profileConfigProvider = bind(ProfileConfig.class, () -> new ProfileConfig(root().application));

    /**
     * Read by SwitchingProvider.
     */
    public final Provider meManagerProvider = bind(MeManager.class, () -> newMeManager(this));

    /**
     * Read by SwitchingProvider.
     */
    public final Provider menuSettingsProvider = bind(MenuSettings.class, () -> menuSettings(this));

    /**
     * Called by SwitchingProvider.
     */
    public GroupInviteHelper groupInviteHelper() {
        // This is an instance method, so it asks this component rather than a passed one.
        return this.instance(GroupInviteHelper.class, GroupInviteHelper::new);
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider merchantFeatureProvider = bind(MerchantFeature.class, MerchantFeature::new);

    /**
     * Called by SwitchingProvider.
     */
    public static GroupSettingsStore groupSettingsStore(AppComponent appComponent) {
        // Plain lookup under GroupSettingsStore.class.
        return appComponent.instance(GroupSettingsStore.class, GroupSettingsStore::new);
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider disappearingModeStoreProvider = bind(DisappearingModeStore.class, DisappearingModeStore::new);

    /**
     * Called by SwitchingProvider.
     */
    public static OptionalFeature optionalFeature(AppComponent appComponent) {
        // Plain lookup under OptionalFeature.class.
        return appComponent.instance(OptionalFeature.class, OptionalFeature::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static TextNormalizer textNormalizer(AppComponent appComponent) {
        // Plain lookup under TextNormalizer.class.
        return appComponent.instance(TextNormalizer.class, TextNormalizer::new);
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider chatDraftSaverProvider = bind(ChatDraftSaver.class, ChatDraftSaver::new);

    /**
     * Called by SwitchingProvider.
     */
    public static ConversationThemeStore conversationThemeStore(AppComponent appComponent) {
        // Plain lookup under ConversationThemeStore.class.
        return appComponent.instance(ConversationThemeStore.class, ConversationThemeStore::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ScheduledMessageStore scheduledMessageStore(AppComponent appComponent) {
        // Plain lookup under ScheduledMessageStore.class.
        return appComponent.instance(ScheduledMessageStore.class, ScheduledMessageStore::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static ComposerSettings composerSettings(AppComponent appComponent) {
        // Plain lookup under ComposerSettings.class, which is separate from the bound Composer.
        return appComponent.instance(ComposerSettings.class, ComposerSettings::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static MentionResolver mentionResolver(AppComponent appComponent) {
        // Plain lookup under MentionResolver.class.
        return appComponent.instance(MentionResolver.class, MentionResolver::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public LinkifyHelper linkifyHelper() {
        // This is an instance method, so it asks this component rather than a passed one.
        return this.instance(LinkifyHelper.class, LinkifyHelper::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static VoiceNoteRecorder voiceNoteRecorder(AppComponent appComponent) {
        // Plain lookup under VoiceNoteRecorder.class; VoiceNoteHelper is bound separately.
        return appComponent.instance(VoiceNoteRecorder.class, VoiceNoteRecorder::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static EntryPointResolver entryPointResolver(AppComponent appComponent) {
        // Plain lookup under EntryPointResolver.class.
        return appComponent.instance(EntryPointResolver.class, EntryPointResolver::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public CameraPermissionChecker cameraPermissionChecker() {
        // This is an instance method, so it asks this component rather than a passed one.
        return this.instance(CameraPermissionChecker.class, CameraPermissionChecker::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static CallSettings callSettings(AppComponent appComponent) {
        // Uses the same CallSettings.class key as callSettingsProvider, with the same factory.
        return appComponent.instance(CallSettings.class, CallSettings::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static VoipCameraManager voipCameraManager(AppComponent appComponent) {
        // The class comes from another package but is keyed like the rest.
        return appComponent.instance(VoipCameraManager.class, VoipCameraManager::new);
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider foldableOverrideProvider = bind(FoldableOverride.class, FoldableOverride::new);

    /**
     * Called by SwitchingProvider.
     */
    public static Application application(AppComponent appComponent) {
        // Returns the field itself; on a child this is the root's Application, copied in its
        // constructor.
        return appComponent.application;
    }

    /**
     * Called by SwitchingProvider.
     */
    public DeviceInfo deviceInfo() {
        // This is an instance method whose factory reads root().application when it runs.
        return this.instance(DeviceInfo.class, () -> new DeviceInfo(root().application));
    }

    /** The one-to-one chats' states, which the open chats register with. */
    public static ContactStateHandler contactStates(AppComponent appComponent) {
        // The ContactStateStore is made inside the factory, so the handler gets a store that no
        // other lookup here hands out.
        return appComponent.instance(ContactStateHandler.class, () -> new ContactStateHandler(new ContactStateStore()));
    }

    /** The app's chat states: the contacts' and the group participants'. */
    public static CompositeStateHandler userStates(AppComponent appComponent) {
        // The factory builds both handlers in one run. The contact handler comes from its own key,
        // so contactStates() callers and this composite can reach the same handler.
        return appComponent.instance(CompositeStateHandler.class, () -> {
            // This one store is given to both the participant handler and its StateManager, so the
            // two work over the same participant state.
            ParticipantStateStore participants = new ParticipantStateStore();
            // List.of fixes the order, contacts first and then participants, makes the list
            // unmodifiable, and throws NullPointerException if either element is null.
            return new CompositeStateHandler(java.util.List.of(contactStates(appComponent),
                    new ParticipantStateHandler(participants, new StateManager(abProps(appComponent), participants))));
        });
    }

    /**
     * Called by SwitchingProvider.
     */
    public static AbProps abProps(AppComponent appComponent) {
        // menuSettings, userStates, draftAdStore and injectBaseActivity all take their AbProps
        // from this lookup.
        return appComponent.instance(AbProps.class, () -> new AbProps(appComponent.application));
    }

    /** The app's ad drafts, kept encrypted in its files. */
    public static com.lanvedor.adscreation.lwi.store.MultipleDraftAdStore draftAdStore(AppComponent appComponent) {
        // The whole store graph is built inside this one factory, so none of it is created until
        // instance() runs the factory.
        return appComponent.instance(com.lanvedor.adscreation.lwi.store.MultipleDraftAdStore.class, () -> {
            // The config is filled before the store is constructed, so the store never sees it
            // without its AbProps.
            ExperimentConfig config = new ExperimentConfig();
            config.abProps = abProps(appComponent);
            // Crypto, CryptoCipher, NonceSource, BaseViewModel2 and AppStorage are made fresh here
            // and go through no key. The string is passed to Crypto unchanged, and the store
            // receives kotlinx's IO and Main dispatchers.
            return new com.lanvedor.adscreation.lwi.store.MultipleDraftAdStore(config, new core.Crypto(new core.CryptoCipher(appComponent.application), "draft_ads"),
                    new NonceSource(), new BaseViewModel2(), new AppStorage(appComponent.application), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getMain());
        });
    }

    /**
     * Read by SwitchingProvider.
     */
    public final Provider callAvatarLoaderProvider = bind(CallAvatarLoader.class, CallAvatarLoader::new);

    /**
     * Read by SwitchingProvider.
     */
    public final Provider callGridLayoutProvider = bind(CallGridLayout.class, CallGridLayout::new);

    /**
     * Called by SwitchingProvider.
     */
    public static AvatarDownloader avatarDownloader(AppComponent appComponent) {
        // Plain lookup under AvatarDownloader.class.
        return appComponent.instance(AvatarDownloader.class, AvatarDownloader::new);
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider bloksStateStoreProvider = bind(BloksStateStore.class, BloksStateStore::new);

    /**
     * Called by AppComponent2.
     */
    public static EntryPoints getEntryPoints(AppComponent appComponent) {
        // Plain lookup under EntryPoints.class.
        return appComponent.instance(EntryPoints.class, EntryPoints::new);
    }

    /**
     * Called by SwitchingProvider.
     */
    public static UiThreadHandler uiThreadHandler(AppComponent appComponent) {
        // Plain lookup under UiThreadHandler.class.
        return appComponent.instance(UiThreadHandler.class, UiThreadHandler::new);
    }

    /**
     * The app's subscription manager, over the app's config, clock, storage and background jobs; its
     * billing connection answers to the store's billing service.
     */
    public static SubscriptionManager subscriptionManager(AppComponent appComponent) {
        // Every dependency is fetched inside the factory, so none of the thirteen arguments is
        // resolved until instance() runs it.
        return appComponent.instance(SubscriptionManager.class, () -> {
            // Read once through root() and shared by the inner factories that need the
            // Application.
            Application application = appComponent.root().application;
            // The arguments must stay in the constructor's order. The manager, the app storage and
            // the chat settings come from this class's own lookups, while Dispatcher and
            // BusinessAddressStore share keys with the other factories above.
            return new SubscriptionManager(getMeManager(appComponent),
                    appComponent.instance(BaseViewModel2.class, BaseViewModel2::new),
                    appStorage(appComponent),
                    appComponent.instance(Dispatcher.class, Dispatcher::new),
                    appComponent.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(application)),
                    appComponent.instance(SubscriptionsStore.class, () -> new SubscriptionsStore(application)),
                    appComponent.instance(PurchaseUpdateHandler.class, PurchaseUpdateHandler::new),
                    appComponent.instance(StatusListeners.class, StatusListeners::new),
                    appComponent.instance(SubscriptionListeners.class, SubscriptionListeners::new),
                    appComponent.instance(PremiumPreferences.class, () -> new PremiumPreferences(application)),
                    appComponent.instance(SubscriptionPreferences.class, () -> new SubscriptionPreferences(application)),
                    chatSettings(appComponent),
                    appComponent.instance(WorkManagerProvider.class, () -> new WorkManagerProvider(application)));
        });
    }

    /** Read by the contact pickers' injection. */
    public final AppModule appModule = new AppModule();
    /**
     * ContactPickerHelper is reached both here and by newContactPickerHelper, which makes a fresh
     * one on every call without a key.
     */
    public final Provider contactPickerDependencyProvider = bind(ContactPickerHelper.class, ContactPickerHelper::new);
    /**
     * Bound with the no-argument factory, under a key that no other member uses.
     */
    public final Provider contactLookupProvider = bind(ContactLookup.class, ContactLookup::new);
    /**
     * Bound with the no-argument factory; NameFormatter is a separate type made fresh by
     * newNameFormatter.
     */
    public final Provider contactNameFormatterProvider = bind(ContactNameFormatter.class, ContactNameFormatter::new);

    /** Fills the first layer of an activity's members: flags and the account. */
    public static void injectBaseActivity(AppComponent appComponent, ActivityBase activity) {
        // Filled first, from the shared AbProps lookup that other factories here also use.
        activity.abProps = abProps(appComponent);
        // Taken from getFeatureFlags, the same key that primaryProvider binds.
        activity.featureConfig = getFeatureFlags(appComponent);
        // Reads the activity's own resources, so this must run after the activity's base context
        // is attached.
        activity.displayConfig = activity.getResources();
        // Only activities of this subclass have an account field; any other activity stops after
        // the first three members.
        if (activity instanceof BaseActivityWithAbProps) {
            ((BaseActivityWithAbProps) activity).accountInfo = appComponent.instance(AccountInfo.class, () -> new AccountInfo(appComponent.application));
        }
    }

    /** The group-call sheet's layers: its feature switches, its account, its chats. */
    public final Provider primaryProvider = bind(FeatureFlags.class, () -> new FeatureFlags(root().application));
    /**
     * Binds AccountInfo.class, the key that newMeManager and injectBaseActivity also ask for, with
     * a factory that takes the Application.
     */
    public final Provider secondaryProvider = bind(AccountInfo.class, () -> new AccountInfo(root().application));
    /**
     * Points at the same provider object as messageQueueProvider. It works only because that field
     * is declared further up; initializers run in text order, so moving this line above it would
     * store null.
     */
    public final Provider serviceProvider = messageQueueProvider;

    /** The first layer of the sheet's injection: the flags. */
    public static void injectPrimary(AppComponent appComponent, ActivityBase activity, Provider flagsProvider) {
        // Casts what the provider returns, so a provider of any other type throws
        // ClassCastException here.
        activity.featureConfig = (FeatureFlags) flagsProvider.get();
    }

    /** The second layer of the sheet's injection: the account. */
    public static void injectSecondary(AppComponent appComponent, BaseActivityWithAbProps activity, Provider accountProvider) {
        // Casts the provider's result to AccountInfo, so any other type throws ClassCastException.
        activity.accountInfo = (AccountInfo) accountProvider.get();
    }

    /** The module the activity's core component is made for. */
    public static ActivityModule createCoreModule(AppComponent appComponent) {
        // Always the root's module, because children copy the root's reference.
        return appComponent.activityModule;
    }

    /** The app's services that a screen hands its requests to. */
    public static Object createServices(AppComponent appComponent) {
        // Uses the same key and factory as getServerProps; only the declared return type differs.
        return appComponent.instance(ServerProps.class, ServerProps::new);
    }

    /**
     * Plain lookup under ContactSelectionHelper.class, using the no-argument factory.
     */
    public static ContactSelectionHelper provideContactSelectionHelper(AppComponent appComponent) {
        return appComponent.instance(ContactSelectionHelper.class, ContactSelectionHelper::new);
    }

    /**
     * Read by Hilt_DisclosureFragment: what the shared fragment injection hands every fragment.
     */
    public final Object fragmentDependencies = this;

    /**
     * Read by Hilt_DisclosureFragment.
     */
    public final Provider disclosureNavigatorProvider = bind(DisclosureNavigator.class, DisclosureNavigator::new);

    /**
     * Read by Hilt_DisclosureFragment.
     */
    public final Provider disclosureAnalyticsProvider = bind(DisclosureAnalytics.class, DisclosureAnalytics::new);

    /**
     * The factory reads the Application through root(), which is the same object as
     * appComponent.application.
     */
    public static DisclosureManager disclosureManager(AppComponent appComponent) {
        return appComponent.instance(DisclosureManager.class, () -> new DisclosureManager(appComponent.root().application));
    }

    /**
     * Plain lookup under DisclosureSettings.class.
     */
    public static DisclosureSettings disclosureSettings(AppComponent appComponent) {
        return appComponent.instance(DisclosureSettings.class, DisclosureSettings::new);
    }

    /**
     * MarketingManager is a separate key from the bound MarketingStore; its factory takes the
     * Application.
     */
    public static MarketingManager marketingManager(AppComponent appComponent) {
        return appComponent.instance(MarketingManager.class, () -> new MarketingManager(appComponent.root().application));
    }

    /** The app's analytics runtime, made by the factory the singleton component holds. */
    public static WamRuntime wamRuntime(Object wamRuntimeFactory) {
        // The argument must be an AppComponent: any other object throws ClassCastException, and
        // null throws NullPointerException when instance() is called.
        return ((AppComponent) wamRuntimeFactory).instance(WamRuntime.class, WamRuntime::new);
    }

    /** Fills the dialog-fragment base members: the locale. */
    public static void injectDialogFragmentBase(AppComponent appComponent, com.lanvedor.base.WaDialogFragment dialog) {
        // Writes the locale lookup straight into the dialog's field; it is the only member this
        // method fills.
        dialog.adsLocale = appComponent.instance(AdsLocale.class, AdsLocale::new);
    }

    /**
     * The factory takes the root's Application.
     */
    public static LinkingRepository provideLinkingRepository(AppComponent appComponent) {
        return appComponent.instance(LinkingRepository.class, () -> new LinkingRepository(appComponent.root().application));
    }

    /**
     * AccountState is a different key from AccountInfo, and its factory also takes the root's
     * Application.
     */
    public static AccountState provideAccountState(AppComponent appComponent) {
        return appComponent.instance(AccountState.class, () -> new AccountState(appComponent.root().application));
    }

    /** The device's media, read from MediaStore. */
    public static GalleryCursorFactory getMediaRepository(AppComponent appComponent) {
        // Plain lookup under GalleryCursorFactory.class.
        return appComponent.instance(GalleryCursorFactory.class, GalleryCursorFactory::new);
    }

    /** The cache picked media go through. */
    public static MediaCache getMediaPipeline(AppComponent appComponent) {
        // Forwards, so media pickers and getMediaCache callers use the same key.
        return getMediaCache(appComponent);
    }

    /** The preferences the media pickers keep. */
    public static SharedPrefs getMediaPreferences(AppComponent appComponent) {
        // Forwards, so media pickers use the same SharedPrefs.class key as getSharedPrefs and
        // sharedPrefsProvider.
        return getSharedPrefs(appComponent);
    }

    /** The logger of the app's analytics events. */
    public AnalyticsLogger getAnalyticsLogger() {
        // Java picks the static one-argument overload here by its arity, passing this component.
        return getAnalyticsLogger(this);
    }
}
