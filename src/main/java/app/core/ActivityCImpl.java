package app.core;

import android.content.Context;
import com.lanvedor.biz.customurl.availability.view.activity.CustomUrlCheckAvailabilityActivity;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class ActivityCImpl extends AppComponent {
    /**
     * The activity component this belongs to.
     */
    public final ActivityComponent activityComponent;

    /**
     * The activity's context, for the bindings that are built with it.
     */
    public final Context contextModule;

    /**
     * The navigator of this component's activity, made on first use.
     */
    public ActivityNavigator activityNavigator;

    /**
     * Java runs super first and then every field initializer in this class, so each bind call
     * below has already run before the next three lines, while activityComponent and contextModule
     * are still null.
     */
    public ActivityCImpl(ActivityComponent activityComponent) {
        // Passes the app component up to the superclass, which provides the instance lookup,
        // root(), application and injector used unqualified throughout this class.
        super(activityComponent.appComponent);
        this.activityComponent = activityComponent;
        // The activity itself serves as the Context, so getOnboardingRoot and getCartItemTracker
        // hand out the activity, not the application that contextProvider gives.
        this.contextModule = activityComponent.activity;
        // Copies the inherited injector once, at construction. The field declared below has no
        // initializer, so this assignment is not overwritten, but a later change to injector does
        // not reach activityInjector.
        this.activityInjector = injector;
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ActivityInjector activityInjector;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider conversationsSourceProvider = bind(ConversationsSource.class, ConversationsSource::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider contactSelectorProvider = bind(ContactSelector.class, ContactSelector::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider contactStoreProvider = bind(ContactStore.class, ContactStore::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider contactPermissionHelperProvider = bind(ContactPermissionHelper.class, ContactPermissionHelper::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider contactSyncHelperProvider = bind(ContactSyncHelper.class, ContactSyncHelper::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider contactFilterProvider = bind(ContactFilter.class, ContactFilter::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider contactRepositoryProvider = bind(ContactRepository.class, ContactRepository::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider contactSearchControllerProvider = bind(ContactSearchController.class, ContactSearchController::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final InstanceProvider networkUtilsProvider = bind(NetworkUtils.class, NetworkUtils::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider contactSuggestionHelperProvider = bind(ContactSuggestionHelper.class, ContactSuggestionHelper::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider contactAnalyticsProvider = bind(ContactAnalytics.class, ContactAnalytics::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider contactPickerConfigProvider = bind(ContactPickerConfig.class, ContactPickerConfig::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider productListRepositoryProvider = bind(ProductListRepository.class, ProductListRepository::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider productListControllerProvider = bind(ProductListController.class, ProductListController::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider productListAnalyticsProvider = bind(ProductListAnalytics.class, ProductListAnalytics::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider productUpsellRepositoryProvider = bind(ProductUpsellRepository.class, ProductUpsellRepository::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider profileHoursControllerProvider = bind(ProfileHoursController.class, ProfileHoursController::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider chatSettingsProvider = () -> AppComponent.chatSettings(this);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider adsLocaleProvider = bind(AdsLocale.class, AdsLocale::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider activityNavigatorProvider = () -> getActivityNavigator(this);
    /**
     * Not wrapped in bind: each get makes a new PickerSession and reads the AB props at that
     * moment.
     */
    public final Provider sessionProvider = () -> new PickerSession(AppComponent.abProps(this));

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider appStorageProvider = bind(AppStorage.class, () -> new AppStorage(root().application));

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider mediaStoreProvider = bind(MediaStore.class, MediaStore::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider mediaCallbackProvider = bind(MediaCallback.class, MediaCallback::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider mediaFetcherProvider = bind(MediaFetcher.class, MediaFetcher::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider imageFilterFactoryProvider = bind(ImageFilterFactory.class, ImageFilterFactory::new);

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public ComposerLogger getComposerLogger() {
        // Asks the inherited instance lookup for the object keyed by ComposerLogger.class, passing
        // the constructor as the supplier; whether an earlier object is reused is decided by
        // instance.
        return this.instance(ComposerLogger.class, ComposerLogger::new);
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider composerSettingsProvider = bind(ComposerSettings.class, ComposerSettings::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider profileConfigProvider = bind(ProfileConfig.class, () -> new ProfileConfig(root().application));

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider mediaPreviewStoreProvider = bind(MediaPreviewStore.class, MediaPreviewStore::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider accountProviderProvider = bind(AccountProvider.class, AccountProvider::new);

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public BizMediaPickerLogger getBizMediaPickerLogger() {
        // Same class-keyed lookup as getComposerLogger, for the media picker's logger; this is an
        // instance method, not a static getter.
        return this.instance(BizMediaPickerLogger.class, BizMediaPickerLogger::new);
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider dispatcherProvider = bind(Dispatcher.class, Dispatcher::new);

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static AdsLogger getAdsLogger(ActivityCImpl activityCImpl) {
        // getCatalogListController returns this same call's result, and adsLoggerProvider binds
        // the same class and constructor through bind instead.
        return activityCImpl.instance(AdsLogger.class, AdsLogger::new);
    }

    /** The ads payment screens' logger. */
    public static AdsAnalytics getAdsAnalytics(ActivityCImpl activityCImpl) {
        // Class-keyed lookup like getAdsLogger, keyed by AdsAnalytics.class.
        return activityCImpl.instance(AdsAnalytics.class, AdsAnalytics::new);
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider adsNavigatorProvider = bind(AdsNavigator.class, AdsNavigator::new);

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static ExperimentConfig getExperimentConfig(ActivityCImpl activityCImpl) {
        // Fetches the config first and then patches it in place, so the change lands on the
        // returned object itself.
        ExperimentConfig config = activityCImpl.instance(ExperimentConfig.class, ExperimentConfig::new);
        // Fills abProps only when it is null, so a value already set on the config is kept. A
        // config reached here with no props gets the app's props.
        if (config.abProps == null) {
            // The screens that read the experiment flags read them from the app's props.
            config.abProps = abProps(activityCImpl);
        }
        // Returns the same object that was patched.
        return config;
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public FbLoginState getFbLoginState() {
        // Keyed by FbLoginState.class; like getComposerLogger it is called on the component
        // itself.
        return this.instance(FbLoginState.class, FbLoginState::new);
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider adsLoggerProvider = bind(AdsLogger.class, AdsLogger::new);

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static AdsLocale getAdsLocale(ActivityCImpl activityCImpl) {
        // Static counterpart of adsLocaleProvider: both key on AdsLocale.class with the same
        // constructor, one through instance and one through bind.
        return activityCImpl.instance(AdsLocale.class, AdsLocale::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static AppStorage getAppStorage(ActivityCImpl activityCImpl) {
        // The supplier reads root().application only when it is run, the same way
        // appStorageProvider's supplier does.
        return activityCImpl.instance(AppStorage.class, () -> new AppStorage(activityCImpl.root().application));
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static MediaStore getMediaStore(ActivityCImpl activityCImpl) {
        // Keyed by MediaStore.class, the class mediaStoreProvider also binds.
        return activityCImpl.instance(MediaStore.class, MediaStore::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static MediaCallback getMediaCallback(ActivityCImpl activityCImpl) {
        // Keyed by MediaCallback.class, the class mediaCallbackProvider also binds.
        return activityCImpl.instance(MediaCallback.class, MediaCallback::new);
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider mediaExecutorProvider = bind(MediaExecutor.class, MediaExecutor::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider businessAddressStoreProvider = bind(BusinessAddressStore.class, () -> new BusinessAddressStore(application));

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static ActivityNavigator getActivityNavigator(ActivityCImpl activityCImpl) {
        // Lazy creation: the first caller builds the navigator from the activity held by
        // activityComponent and stores it, and later calls from any of the navigator getters
        // return that stored object while the field stays non-null.
        if (activityCImpl.activityNavigator == null) {
            // Reads activityComponent, which is null while field initializers run, so a call made
            // during construction would throw a NullPointerException here.
            activityCImpl.activityNavigator = new ActivityNavigator(activityCImpl.activityComponent.activity);
        }
        // The field is public, so a navigator set by outside code is returned here unchanged.
        return activityCImpl.activityNavigator;
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static ChatSettings getChatSettings(ActivityCImpl activityCImpl) {
        // Makes the same call as chatSettingsProvider's lambda, so the getter and the provider
        // both go to AppComponent.chatSettings.
        return AppComponent.chatSettings(activityCImpl);
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider locationProviderProvider = bind(LocationProvider.class, LocationProvider::new);


    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static PhotoCache getPhotoCache(ActivityCImpl activityCImpl) {
        // Keyed by PhotoCache.class with its no-argument constructor.
        return activityCImpl.instance(PhotoCache.class, PhotoCache::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static PhotoDownloader getPhotoDownloader(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(PhotoDownloader.class, PhotoDownloader::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static MeManager getMeManager(ActivityCImpl activityCImpl) {
        // The receiver of a bound method reference is evaluated at once, so each call builds a new
        // AccountInfo and MeManagerProvider before instance decides whether to call get on it.
        return activityCImpl.instance(MeManager.class, new MeManagerProvider(new AccountInfo(activityCImpl.root().application))::get);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static ContactManager getContactManager(ActivityCImpl activityCImpl) {
        // Keyed by ContactManager.class with its no-argument constructor.
        return activityCImpl.instance(ContactManager.class, ContactManager::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static ContactPhotos getContactPhotos(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(ContactPhotos.class, ContactPhotos::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static StatusStore getStatusStore(ActivityCImpl activityCImpl) {
        // Keyed by StatusStore.class with its no-argument constructor.
        return activityCImpl.instance(StatusStore.class, StatusStore::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static GroupStore getGroupStore(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(GroupStore.class, GroupStore::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static Dispatcher getDispatcher(ActivityCImpl activityCImpl) {
        // getEventDispatcher and createDispatcher make this same call, and dispatcherProvider
        // binds the same class through bind.
        return activityCImpl.instance(Dispatcher.class, Dispatcher::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static SettingsRepository getSettingsRepository(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(SettingsRepository.class, SettingsRepository::new);
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider categoryStoreProvider = bind(CategoryStore.class, CategoryStore::new);

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static MediaFetcher getMediaFetcher(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(MediaFetcher.class, MediaFetcher::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static ProfileStore getProfileStore(ActivityCImpl activityCImpl) {
        // Keyed by ProfileStore.class with its no-argument constructor.
        return activityCImpl.instance(ProfileStore.class, ProfileStore::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static ProfileSettings getProfileSettings(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(ProfileSettings.class, ProfileSettings::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static BusinessCategoryStore getBusinessCategoryStore(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(BusinessCategoryStore.class, BusinessCategoryStore::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static ProductListFormatter getProductListFormatter(ActivityCImpl activityCImpl) {
        // Keyed by ProductListFormatter.class with its no-argument constructor.
        return activityCImpl.instance(ProductListFormatter.class, ProductListFormatter::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static ProductListSorter getProductListSorter(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(ProductListSorter.class, ProductListSorter::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static OrderFormatter getOrderFormatter(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(OrderFormatter.class, OrderFormatter::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static OrderStore getOrderStore(ActivityCImpl activityCImpl) {
        // Keyed by OrderStore.class with its no-argument constructor.
        return activityCImpl.instance(OrderStore.class, OrderStore::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static PaymentSettings getPaymentSettings(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(PaymentSettings.class, PaymentSettings::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static CurrencyFormatter getCurrencyFormatter(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(CurrencyFormatter.class, CurrencyFormatter::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static OrderSyncManager getOrderSyncManager(ActivityCImpl activityCImpl) {
        // Keyed by OrderSyncManager.class with its no-argument constructor.
        return activityCImpl.instance(OrderSyncManager.class, OrderSyncManager::new);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static OrderLogger getOrderLogger(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(OrderLogger.class, OrderLogger::new);
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider orderRepositoryProvider = bind(OrderRepository.class, () -> new OrderRepository(getBusinessAddressStore(this)));

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider bkNavigatorProvider = bind(BkNavigator.class, BkNavigator::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider bkRegistryProvider = bind(BkRegistry.class, BkRegistry::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider bkActionHandlerProvider = bind(BkActionHandler.class, BkActionHandler::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider bkSettingsProvider = bind(BkSettings.class, BkSettings::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider bkScreenLoaderProvider = bind(BkScreenLoader.class, BkScreenLoader::new);

    /**
     * Fills the members of the activity bases that come from the app's singletons: the first
     * layer of an activity's injection.
     */
    public static void injectBaseActivity(ActivityCImpl activityCImpl, ActivityBase activity) {
        // Hands this component to the superclass's static method, which reads from the component
        // it is given.
        AppComponent.injectBaseActivity(activityCImpl, activity);
    }

    public static void injectActivity(ActivityCImpl activityCImpl, ActivityBase activity) {
        // Adds nothing of its own: bindActivity and injectGalleryPicker call it, and it goes
        // straight to injectBaseActivity.
        injectBaseActivity(activityCImpl, activity);
    }

    public static AbProps getAbProps(ActivityCImpl activityCImpl) {
        // Reads the AB props through AppComponent on every call; getSettings returns this same
        // value.
        return AppComponent.abProps(activityCImpl);
    }

    public static WamLogger getWamLogger(ActivityCImpl activityCImpl) {
        // Keyed by WamLogger.class with its no-argument constructor.
        return activityCImpl.instance(WamLogger.class, WamLogger::new);
    }

    public static RequestIdGenerator getRequestIdGenerator(ActivityCImpl activityCImpl) {
        // The supplier fetches the address store through getBusinessAddressStore, so that store is
        // read from businessAddressStoreProvider only when the supplier runs.
        return activityCImpl.instance(RequestIdGenerator.class, () -> new RequestIdGenerator(getBusinessAddressStore(activityCImpl)));
    }

    public static CatalogHelper getCatalogHelper(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(CatalogHelper.class, CatalogHelper::new);
    }

    /**
     * Binds CatalogSessionStore to its constructor when the component is built, like the other
     * bind fields.
     */
    public final Provider catalogSessionStore = bind(CatalogSessionStore.class, CatalogSessionStore::new);

    /** Binds the first layer of a collection screen's injection. */
    public static void bindActivity(ActivityCImpl activityCImpl, ActivityBase activity) {
        // The path runs from bindActivity to injectActivity, then to injectBaseActivity, and ends
        // in AppComponent.injectBaseActivity.
        injectActivity(activityCImpl, activity);
    }

    public static AnalyticsLogger getAnalytics(ActivityCImpl activityCImpl) {
        // Keyed by AnalyticsLogger.class, the class analyticsLoggerProvider also looks up.
        return activityCImpl.instance(AnalyticsLogger.class, AnalyticsLogger::new);
    }

    public static ProfileHoursController getMetrics(ActivityCImpl activityCImpl) {
        // Returns the ProfileHoursController from the class-keyed lookup, the class
        // profileHoursControllerProvider also binds.
        return activityCImpl.instance(ProfileHoursController.class, ProfileHoursController::new);
    }

    public static ProductUpsellRepository getCollectionCache(ActivityCImpl activityCImpl) {
        // Looks up ProductUpsellRepository, the class that productUpsellRepositoryProvider and
        // coreComponent also bind.
        return activityCImpl.instance(ProductUpsellRepository.class, ProductUpsellRepository::new);
    }

    public static CatalogTrackerHelper getSessionTracker(ActivityCImpl activityCImpl) {
        // Goes through getTrackerHelper, which builds a new CatalogTrackerHelper on each call, so
        // no two calls return the same tracker.
        return getTrackerHelper(activityCImpl);
    }

    /** Whether the AB props were received; before that every flag reads as off. */
    public static boolean isAbEnabled(ActivityCImpl activityCImpl) {
        // Reads values.getAll() on each call. An empty collection gives false, and a collection
        // with even one entry gives true, whatever that entry holds.
        return !AppComponent.abProps(activityCImpl).values.getAll().isEmpty();
    }

    /** What the screen runs when its main action is done and when it is left: its navigator. */
    public static ActivityNavigator getMainCallback(ActivityCImpl activityCImpl) {
        // Returns the shared lazy navigator; getBackCallback, getLoadingHelper, getNavigator and
        // getActivityCallback return this same object once it exists.
        return getActivityNavigator(activityCImpl);
    }

    public static ActivityNavigator getBackCallback(ActivityCImpl activityCImpl) {
        // Same navigator object as getMainCallback.
        return getActivityNavigator(activityCImpl);
    }

    /**
     * A second binding for ProductUpsellRepository under another field name, with the same key and
     * constructor as productUpsellRepositoryProvider.
     */
    public final Provider coreComponent = bind(ProductUpsellRepository.class, ProductUpsellRepository::new);

    /** Whether reordering collections is on (AB prop 1794). */
    public static boolean isFeatureOn(ActivityCImpl activityCImpl) {
        // The key goes straight to isEnabled and nothing is stored here, so a change in the props
        // shows on the next call.
        return AppComponent.abProps(activityCImpl).isEnabled(1794);
    }

    public static ActivityNavigator getLoadingHelper(ActivityCImpl activityCImpl) {
        // Same navigator object as getMainCallback.
        return getActivityNavigator(activityCImpl);
    }

    /**
     * Binds CollectionTracker to its no-argument constructor.
     */
    public final Provider collectionTrackerProvider = bind(CollectionTracker.class, CollectionTracker::new);

    /**
     * Binds CollectionStore to its no-argument constructor.
     */
    public final Provider collectionStoreProvider = bind(CollectionStore.class, CollectionStore::new);

    public static CatalogLoader getCatalogLoader(ActivityCImpl activityCImpl) {
        // Like getRequestIdGenerator, the loader gets the address store from
        // businessAddressStoreProvider when its supplier runs.
        return activityCImpl.instance(CatalogLoader.class, () -> new CatalogLoader(getBusinessAddressStore(activityCImpl)));
    }

    /**
     * The activity's component: the container of its bindings.
     */
    public static ActivityComponent getContainer(ActivityCImpl activityCImpl) {
        // Returns the ActivityComponent given to the constructor, the same component whose
        // activity backs the navigator and contextModule.
        return activityCImpl.activityComponent;
    }

    /**
     * Bound under ComplianceStore.class, the class getBusinessProfileStore also looks up.
     */
    public final Provider complianceStore = bind(ComplianceStore.class, ComplianceStore::new);

    /**
     * Binds ProductCatalogLoader to its no-argument constructor.
     */
    public final Provider profileLoader = bind(ProductCatalogLoader.class, ProductCatalogLoader::new);

    /**
     * The activity's context, in which the onboarding views are inflated.
     */
    public static android.content.Context getOnboardingRoot(ActivityCImpl activityCImpl) {
        // Returns the activity-backed context, where contextProvider returns root().application.
        return activityCImpl.contextModule;
    }

    /**
     * A new tracker for one catalog screen session.
     */
    public static CatalogTrackerHelper getTrackerHelper(ActivityCImpl activityCImpl) {
        // Builds a new tracker on each call with no lookup, so callers never share one.
        return new CatalogTrackerHelper();
    }

    public static Dispatcher getEventDispatcher(ActivityCImpl activityCImpl) {
        // Same call as getDispatcher and createDispatcher.
        return activityCImpl.instance(Dispatcher.class, Dispatcher::new);
    }

    /**
     * Binds CatalogListener to its no-argument constructor.
     */
    public final Provider catalogListener = bind(CatalogListener.class, CatalogListener::new);

    public static AdsLogger getCatalogListController(ActivityCImpl activityCImpl) {
        // Returns whatever getAdsLogger gives, so the result is an AdsLogger.
        return getAdsLogger(activityCImpl);
    }

    public static CatalogTitleFormatter getCatalogTitleFormatter(ActivityCImpl activityCImpl) {
        // Keyed by CatalogTitleFormatter.class with its no-argument constructor.
        return activityCImpl.instance(CatalogTitleFormatter.class, CatalogTitleFormatter::new);
    }

    public static ContactNameFormatter2 getQuantityFormatter(ActivityCImpl activityCImpl) {
        // Looks up ContactNameFormatter2 under this getter's name.
        return activityCImpl.instance(ContactNameFormatter2.class, ContactNameFormatter2::new);
    }

    public static CartItemTracker getCartItemTracker(ActivityCImpl activityCImpl) {
        // New on each call and built on the activity context, not the application.
        return new CartItemTracker(activityCImpl.contextModule);
    }

    /**
     * Binds EventListenerRegistry to its no-argument constructor.
     */
    public final Provider eventListenerRegistry = bind(EventListenerRegistry.class, EventListenerRegistry::new);

    /**
     * Not wrapped in bind: each get makes a new CatalogSessionTracker.
     */
    public final Provider catalogSessionTracker = () -> new CatalogSessionTracker();

    public static CategoryStore getCartStore(ActivityCImpl activityCImpl) {
        // Same lookup as getCategoryStore, keyed by CategoryStore.class, which
        // categoryStoreProvider also binds.
        return activityCImpl.instance(CategoryStore.class, CategoryStore::new);
    }

    /**
     * Binds BizActionRunner to its no-argument constructor.
     */
    public final Provider bizActionRunner = bind(BizActionRunner.class, BizActionRunner::new);

    /** The activity's second layer of members: its navigator. */
    public static ActivityNavigator buildBaseModule(ActivityComponent activityComponent, ActivityCImpl activityCImpl, CustomUrlCheckAvailabilityActivity activity) {
        // Returns the shared lazy navigator, which is the type injectBaseFields casts its
        // navigator argument to.
        return getActivityNavigator(activityCImpl);
    }

    /**
     * Read by CustomUrlCheckAvailabilityActivity.
     */
    public final Provider deepLinkHandlerProvider = () -> instance(UrlCountProvider.class, UrlCountProvider::new);

    public static UrlCountHelper getUrlCountHelper(ActivityCImpl activityCImpl) {
        // The helper's supplier fetches the address store from businessAddressStoreProvider when
        // it runs.
        return activityCImpl.instance(UrlCountHelper.class, () -> new UrlCountHelper(getBusinessAddressStore(activityCImpl)));
    }

    public static PageAnalytics getPageAnalytics(ActivityCImpl activityCImpl) {
        // Keyed by PageAnalytics.class with its no-argument constructor.
        return activityCImpl.instance(PageAnalytics.class, PageAnalytics::new);
    }

    public static BusinessAddressStore getBusinessAddressStore(ActivityCImpl activityCImpl) {
        // Calls get on the provider each time and casts the result. The provider was bound under
        // BusinessAddressStore.class, so the cast holds while it yields that class. The provider
        // field is null until its initializer has run during construction.
        return (BusinessAddressStore) activityCImpl.businessAddressStoreProvider.get();
    }

    public static PhotoLoaderFactory getPhotoLoaderFactory(ActivityCImpl activityCImpl) {
        // Uses the inherited application field directly, where most suppliers in this class go
        // through root().application.
        return activityCImpl.instance(PhotoLoaderFactory.class, () -> new PhotoLoaderFactory(activityCImpl.application));
    }

    /**
     * Read by CustomUrlManagerActivity.
     */
    public final Provider analyticsLoggerProvider = () -> instance(AnalyticsLogger.class, AnalyticsLogger::new);

    public static ObserverRegistry getObserverRegistry(ActivityCImpl activityCImpl) {
        // Keyed by ObserverRegistry.class with its no-argument constructor.
        return activityCImpl.instance(ObserverRegistry.class, ObserverRegistry::new);
    }

    public static CategoryStore getCategoryStore(ActivityCImpl activityCImpl) {
        // Same lookup as getCartStore.
        return activityCImpl.instance(CategoryStore.class, CategoryStore::new);
    }

    public static MarketingMessagesManager getMarketingMessagesManager(ActivityCImpl activityCImpl) {
        // getFeatureConfig runs only when the supplier runs, so the manager wraps the props of
        // that moment.
        return activityCImpl.instance(MarketingMessagesManager.class, () -> new MarketingMessagesManager(getFeatureConfig(activityCImpl)));
    }

    public static PremiumMessageAnalyticsManager getPremiumMessageAnalyticsManager(ActivityCImpl activityCImpl) {
        // Keyed by PremiumMessageAnalyticsManager.class with its no-argument constructor.
        return activityCImpl.instance(PremiumMessageAnalyticsManager.class, PremiumMessageAnalyticsManager::new);
    }

    public static PremiumMessageObservers getPremiumMessageObservers(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(PremiumMessageObservers.class, PremiumMessageObservers::new);
    }

    public static SmbMarketingMessagesGatingManager getSmbMarketingMessagesGatingManager(ActivityCImpl activityCImpl) {
        // Passes the AB props of root(), where most getters here pass this component. Both the
        // feature config and the props are read only when the supplier runs.
        return activityCImpl.instance(SmbMarketingMessagesGatingManager.class, () -> new SmbMarketingMessagesGatingManager(getFeatureConfig(activityCImpl), AppComponent.abProps(activityCImpl.root())));
    }

    public static void injectBaseFields(ActivityComponent activityComponent, ActivityCImpl activityCImpl, CustomUrlCheckAvailabilityActivity activity, Object navigator) {
        // Casts the navigator from Object, so a value of any other class throws
        // ClassCastException. It passes on the inherited injector, not the activityInjector field,
        // and the two match only while neither has changed since construction.
        ActivityInjector.injectActivity(activityCImpl, activityCImpl.injector, activity, (ActivityNavigator) navigator);
    }


    /**
     * The experiment configuration with the app's experiment flags.
     */
    public static ExperimentConfig getFeatureFlags(ActivityCImpl activityCImpl) {
        // getExperimentConfig already fills a null abProps, so this check assigns again only if
        // the first fill left it null, as when AppComponent.abProps itself gave null.
        ExperimentConfig config = getExperimentConfig(activityCImpl);
        if (config.abProps == null) {
            config.abProps = AppComponent.abProps(activityCImpl);
        }
        // Returns the object that getExperimentConfig gave, after any patch.
        return config;
    }

    /**
     * The store of business profiles (compliance data, addresses and profiles).
     */
    public static ComplianceStore getBusinessProfileStore(ActivityCImpl activityCImpl) {
        // Keyed by ComplianceStore.class, the class the complianceStore field binds.
        return activityCImpl.instance(ComplianceStore.class, ComplianceStore::new);
    }

    /** The feature flags that are on: those the ab-props preferences turn on. */
    public static FeatureConfig getFeatureConfig(ActivityCImpl activityCImpl) {
        // Calls FeatureConfig.of on each call instead of the class-keyed lookup, so whether
        // results are shared depends on of alone.
        return FeatureConfig.of(AppComponent.abProps(activityCImpl));
    }

    /**
     * Read by BusinessDirectoryBase.
     */
    public final Provider directoryControllerProvider = bind(BusinessDirectoryController.class, () -> new BusinessDirectoryController(instance(BusinessAddressStore.class, () -> new BusinessAddressStore(root().application))));

    /**
     * Read by BusinessDirectoryBase.
     */
    public final Provider directoryNavigatorProvider = bind(DirectoryNavigator.class, DirectoryNavigator::new);

    /** The device's location helper of the directory. */
    public LocationHelper getLocationHelper() {
        // Builds a new helper on each call, passing null for both arguments.
        return new LocationHelper(null, null);
    }

    public static ContactStore getContactStore(ActivityCImpl activityCImpl) {
        // Keyed by ContactStore.class, the class contactStoreProvider also binds.
        return activityCImpl.instance(ContactStore.class, ContactStore::new);
    }

    /** The navigator the support topics open their screens with: the activity's navigator. */
    public static ActivityNavigator getActivityCallback(ActivityCImpl activityCImpl) {
        // Same navigator object as getMainCallback.
        return getActivityNavigator(activityCImpl);
    }

    /** The app's deep-link check, one for the app. */
    public static DeepLinkHelper getDeepLinkHelper(ActivityCImpl activityCImpl) {
        // Keyed by DeepLinkHelper.class with its no-argument constructor.
        return activityCImpl.instance(DeepLinkHelper.class, DeepLinkHelper::new);
    }

    // The media screens' bindings: gallery picker, camera, storage usage.

    public final Provider galleryProvider = bind(GalleryCursorFactory.class, GalleryCursorFactory::new);
    /**
     * The lambda captures this, so when the supplier runs the injector is built on this component
     * itself.
     */
    public final Provider injectorProvider = bind(ActivityInjector.class, () -> new ActivityInjector(this));
    /**
     * Binds the ActivityNavigator key to the shared lazy navigator, not to a newly constructed
     * one.
     */
    public final Provider injectionHelperProvider = bind(ActivityNavigator.class, () -> getActivityNavigator(this));
    /**
     * Both fields hold the one Provider object. This line has to stay below galleryProvider,
     * because Java rejects a forward reference by simple name in a field initializer.
     */
    public final Provider cursorFactoryProvider = galleryProvider;
    /**
     * Binds GalleryItemModel to its no-argument constructor.
     */
    public final Provider galleryItemModelProvider = bind(GalleryItemModel.class, GalleryItemModel::new);
    /**
     * Binds ChatStore to its no-argument constructor.
     */
    public final Provider chatStoreProvider = bind(ChatStore.class, ChatStore::new);
    /**
     * Reads root().application at each get instead of holding it, and gives the application, not
     * the activity.
     */
    public final Provider contextProvider = () -> root().application;
    /**
     * Binds the native library loader class to its no-argument constructor.
     */
    public final Provider libLoaderProvider = bind(com.lanvedor.nativelibloader.WhatsAppLibLoader.class, com.lanvedor.nativelibloader.WhatsAppLibLoader::new);
    /**
     * Each get resolves the currency of the default locale at that moment. Currency.getInstance
     * throws IllegalArgumentException when that locale's country is not a supported ISO 3166 code,
     * as with a locale that has only a language.
     */
    public final Provider currencyProvider = () -> java.util.Currency.getInstance(java.util.Locale.getDefault());

    /** The gallery picker's own first injection step, in place of injectActivity. */
    public static void injectGalleryPicker(ActivityCImpl activityCImpl, ActivityBase activity, Provider galleryProvider) {
        // Runs the same path as injectActivity.
        injectActivity(activityCImpl, activity);
    }

    public static CameraHelper getCameraHelper(ActivityCImpl activityCImpl) {
        // Keyed by CameraHelper.class with its no-argument constructor.
        return activityCImpl.instance(CameraHelper.class, CameraHelper::new);
    }

    public static Preferences getPreferences(ActivityCImpl activityCImpl) {
        // Reads the root's preferences provider and casts its result, so this object comes from
        // the app root rather than from this component's lookup.
        return (Preferences) activityCImpl.root().preferences.get();
    }

    public static FileHelper getFileHelper(ActivityCImpl activityCImpl) {
        // The file helper is built on the application from root() when its supplier runs.
        return activityCImpl.instance(FileHelper.class, () -> new FileHelper(activityCImpl.root().application));
    }

    public static MessageLoader getMessageLoader(ActivityCImpl activityCImpl) {
        // Keyed by MessageLoader.class with its no-argument constructor.
        return activityCImpl.instance(MessageLoader.class, MessageLoader::new);
    }

    public static IntentFactory getIntentFactory(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(IntentFactory.class, IntentFactory::new);
    }

    public static StatusHelper getStatusHelper(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(StatusHelper.class, StatusHelper::new);
    }

    public static UserStore getUserStore(ActivityCImpl activityCImpl) {
        // Keyed by UserStore.class with its no-argument constructor.
        return activityCImpl.instance(UserStore.class, UserStore::new);
    }

    public static CommHelper getCommHelper(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(CommHelper.class, CommHelper::new);
    }

    public static StorageHelper getStorageHelper(ActivityCImpl activityCImpl) {
        // Keyed by StorageHelper.class with its no-argument constructor.
        return activityCImpl.instance(StorageHelper.class, StorageHelper::new);
    }

    public static AbProps getSettings(ActivityCImpl activityCImpl) {
        // Returns getAbProps, so the result is the AB props object.
        return getAbProps(activityCImpl);
    }

    /** The first layer of a screen's fields, under the name the recipient selectors call. */
    public static void initActivity(ActivityCImpl activityCImpl, ActivityBase activity) {
        // Skips injectActivity and calls injectBaseActivity directly; both routes end in the same
        // AppComponent call.
        injectBaseActivity(activityCImpl, activity);
    }

    /** The recipient selector's navigator, which tells the user the list was saved. */
    public final Provider selectorDependencyProvider = () -> getActivityNavigator(this);

    /** The check that tells businesses among the recipients, over the one connection. */
    public static BusinessFilter createBusinessFilter(ActivityCImpl activityCImpl) {
        // Looks up BusinessAddressStore through instance instead of businessAddressStoreProvider,
        // and wraps it in a new BusinessFilter on each call.
        return new BusinessFilter(activityCImpl.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(activityCImpl.root().application)));
    }

    public static StatusRepo getStatusRepo(ActivityCImpl activityCImpl) {
        // Nests two lookups: when the outer supplier runs, it fetches the BusinessAddressStore
        // through instance with its own supplier built on root().application.
        return activityCImpl.instance(StatusRepo.class, () -> new StatusRepo(activityCImpl.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(activityCImpl.root().application))));
    }

    public static StatusViewer getStatusViewer(ActivityCImpl activityCImpl) {
        // The viewer's supplier reads root().application when it runs.
        return activityCImpl.instance(StatusViewer.class, () -> new StatusViewer(activityCImpl.root().application));
    }

    public static StatusPlaybackHelper getStatusPlaybackHelper(ActivityCImpl activityCImpl) {
        // Keyed by StatusPlaybackHelper.class with its no-argument constructor.
        return activityCImpl.instance(StatusPlaybackHelper.class, StatusPlaybackHelper::new);
    }

    public static LinkStore getLinkStore(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(LinkStore.class, LinkStore::new);
    }

    /** Read by StickerStoreBase: the app's one sticker store. */
    public static StickerStore getStickerStore(ActivityCImpl activityCImpl) {
        // Asks the root component for the sticker store instead of this component's lookup.
        return AppComponent.getStickerStore(activityCImpl.root());
    }

    public static RecentStore getRecentStore(ActivityCImpl activityCImpl) {
        // Keyed by RecentStore.class with its no-argument constructor.
        return activityCImpl.instance(RecentStore.class, RecentStore::new);
    }

    /** Read by DeleteNewsletterBase. */
    public final Provider newsletterSettingsProvider = bind(NewsletterSettings.class, NewsletterSettings::new);

    // The media gallery's bindings.

    public final Provider pollEditorProvider = bind(PollEditor.class, PollEditor::new);
    /**
     * The loader gets root().application when its supplier runs.
     */
    public final Provider mediaGalleryLoaderProvider = bind(MediaGalleryLoader.class, () -> new MediaGalleryLoader(root().application));

    public static ActivityNavigator getNavigator(ActivityCImpl activityCImpl) {
        // Same navigator object as getMainCallback.
        return getActivityNavigator(activityCImpl);
    }

    public static android.graphics.Typeface getTypeface(ActivityCImpl activityCImpl) {
        // Returns the platform's default typeface with no lookup, the same object on every call.
        return android.graphics.Typeface.DEFAULT;
    }

    public static PhotoLoader getPhotoLoader(ActivityCImpl activityCImpl) {
        // The supplier first gets the factory through getPhotoLoaderFactory and then calls create
        // with a fixed tag and fixed numeric arguments.
        return activityCImpl.instance(PhotoLoader.class, () -> getPhotoLoaderFactory(activityCImpl).create("media-gallery", 0f, 0));
    }

    public static TimeFormatter getTimeFormatter(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(TimeFormatter.class, TimeFormatter::new);
    }

    public SessionHelper getSessionHelper() {
        // Instance method keyed by SessionHelper.class, unlike the static getters around it.
        return instance(SessionHelper.class, SessionHelper::new);
    }

    public static BitmapCache getBitmapCache(ActivityCImpl activityCImpl) {
        // Keyed by BitmapCache.class with its no-argument constructor.
        return activityCImpl.instance(BitmapCache.class, BitmapCache::new);
    }

    public static ChatCache getChatCache(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(ChatCache.class, ChatCache::new);
    }

    public static CrashLogger getCrashLogger(ActivityCImpl activityCImpl) {
        // Keyed by CrashLogger.class with its no-argument constructor.
        return activityCImpl.instance(CrashLogger.class, CrashLogger::new);
    }

    public static FontCache getFontCache(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(FontCache.class, FontCache::new);
    }

    public static LinkHelper getLinkHelper(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(LinkHelper.class, LinkHelper::new);
    }

    public static MenuHelper getMenuHelper(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(MenuHelper.class, MenuHelper::new);
    }

    public static StickerHelper getStickerHelper(ActivityCImpl activityCImpl) {
        // Keyed by StickerHelper.class with its no-argument constructor.
        return activityCImpl.instance(StickerHelper.class, StickerHelper::new);
    }

    /** Called by the business-search privacy row's base. */
    public static ActivityUtils2 getActivityUtils2(ActivityCImpl activityCImpl) {
        // Keyed by ActivityUtils2.class with its no-argument constructor.
        return activityCImpl.instance(ActivityUtils2.class, ActivityUtils2::new);
    }

    /** Called by the business-search privacy row's base. */
    public static BusinessProfileManager getBusinessProfileManager(ActivityCImpl activityCImpl) {
        // The object comes from the businessProfileManager method, not from the class-keyed
        // lookup.
        return businessProfileManager(activityCImpl);
    }

    /** The observers of business profiles: the one the profile saver tells. */
    public static ProfileManager getProfileManager(ActivityCImpl activityCImpl) {
        // Keyed by ProfileManager.class with its no-argument constructor.
        return activityCImpl.instance(ProfileManager.class, ProfileManager::new);
    }

    /** The order screens' price rules. */
    public static OrderUtils provideOrderUtils(ActivityCImpl activityCImpl) {
        // Keyed by OrderUtils.class with its no-argument constructor.
        return activityCImpl.instance(OrderUtils.class, OrderUtils::new);
    }

    public static SetPriceHelper provideSetPriceHelper(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(SetPriceHelper.class, SetPriceHelper::new);
    }

    public static PriceInputHelper providePriceInputHelper(ActivityCImpl activityCImpl) {
        // Keyed by PriceInputHelper.class with its no-argument constructor.
        return activityCImpl.instance(PriceInputHelper.class, PriceInputHelper::new);
    }

    /** The account the media pickers pick for. */
    public MeManager getUserSession() {
        // Like getMeManager, each call builds a new AccountInfo and MeManagerProvider before the
        // lookup.
        return getMeManager(this);
    }

    public static BaseViewModel2 createBaseViewModel(ActivityCImpl activityCImpl) {
        // A new view model on each call, with no lookup.
        return new BaseViewModel2();
    }

    public static Dispatcher createDispatcher(ActivityCImpl activityCImpl) {
        // Same call as getDispatcher and getEventDispatcher.
        return activityCImpl.instance(Dispatcher.class, Dispatcher::new);
    }

    /** The chat messages, over the one connection. */
    public static MessageQueue createMessageQueue(ActivityCImpl activityCImpl) {
        // A new queue on each call, each built on the store that businessAddressStoreProvider
        // yields.
        return new MessageQueue(getBusinessAddressStore(activityCImpl));
    }

    public static CacheStorageProvider getCacheStorage(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(CacheStorageProvider.class, CacheStorageProvider::new);
    }

    public static MediaPreviewStore getMediaPreviewStore(ActivityCImpl activityCImpl) {
        // Keyed by MediaPreviewStore.class, the class mediaPreviewStoreProvider also binds.
        return activityCImpl.instance(MediaPreviewStore.class, MediaPreviewStore::new);
    }

    public static MediaSelectionHelper getSelectionHelper(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(MediaSelectionHelper.class, MediaSelectionHelper::new);
    }

    public static KeyboardHelper createKeyboardHelper(ActivityCImpl activityCImpl) {
        // A new helper on each call, with no lookup.
        return new KeyboardHelper();
    }

    public static ThumbnailLoader createThumbnailLoader(ActivityCImpl activityCImpl) {
        // Keyed by ThumbnailLoader.class with its no-argument constructor.
        return activityCImpl.instance(ThumbnailLoader.class, ThumbnailLoader::new);
    }

    public static StyleHelper createStyleHelper(ActivityCImpl activityCImpl) {
        // A new helper on each call, with no lookup.
        return new StyleHelper();
    }
}
