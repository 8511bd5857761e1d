package app.core;

import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;
import com.lanvedor.biz.customurl.availability.view.activity.CustomUrlCheckAvailabilityActivity;
import com.lanvedor.biz.customurl.availability.view.fragment.RegisterCustomUrlSuccessFragment;


/**
 * The second layer of the app's bindings, kept by the app component as its injector.
 */
public class ActivityInjector extends ComponentBase {
    public final AppComponent appComponent;

    public ActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent root() {
        return appComponent.root();
    }

    /** Provides the DataStore. */
    /** Read by the premium-message preview screens. */
    public final Provider orderStatusUpdaterProvider = bind(OrderStatusUpdater.class, () -> (OrderStatusUpdater) new SwitchingProvider(root(), 606).get());
    public final Provider wallPaperManagerProvider = bind(WallPaperManager.class, WallPaperManager::new);

    public final Provider dataStore = bind(DataStore.class, DataStore::new);
    /** Provides the MessageStore. */
    public final Provider messageStore = bind(MessageStore.class, MessageStore::new);
    /** Provides the StickerCache. */
    public final Provider stickerCache = bind(StickerCache.class, StickerCache::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider contactSearchHelperProvider = bind(ContactSearchHelper.class, ContactSearchHelper::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider contactListAdapterProvider = bind(ContactListAdapter.class, ContactListAdapter::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider contactGroupHelperProvider = bind(ContactGroupHelper.class, ContactGroupHelper::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider contactPickerFilterProvider = bind(ContactPickerFilter.class, ContactPickerFilter::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider productListConfigProvider = bind(ProductListConfig.class, ProductListConfig::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider mediaUploaderProvider = bind(MediaUploader.class, MediaUploader::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider composerThemeProvider = bind(ComposerTheme.class, ComposerTheme::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider mediaComposerCacheProvider = bind(MediaComposerCache.class, MediaComposerCache::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider composerHelperProvider = bind(ComposerHelper.class, ComposerHelper::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider cookieConverterProvider = bind(CookieConverter.class, CookieConverter::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider pageDataSourceProvider = bind(PageDataSource.class, () -> new PageDataSource(root().application));

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider responseHelperProvider = bind(ResponseHelper.class, () -> new ResponseHelper((PageDataSource) pageDataSourceProvider.get()));

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public AddressFormatter getAddressFormatter() {
        return this.instance(AddressFormatter.class, AddressFormatter::new);
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider thumbnailLoaderProvider = bind(ThumbnailLoader.class, ThumbnailLoader::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider catalogLoaderProvider = bind(CatalogLoader.class, () -> new CatalogLoader(instance(BusinessAddressStore.class, () -> new BusinessAddressStore(root().application))));

    /**
     * Read by AppComponent2.
     */
    public final Provider productLoaderProvider = bind(ProductLoader.class, ProductLoader::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider collectionLoaderProvider = bind(CollectionLoader.class, CollectionLoader::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider cartHelperProvider = bind(CartHelper.class, CartHelper::new);


    /**
     * Read by AppComponent2.
     */
    public final Provider bannerConfigProvider = bind(BannerConfig.class, BannerConfig::new);

    /**
     * Read by AppComponent2.
     */
    public final InstanceProvider newStatusBridgeProvider = bind(NewStatusBridge.class, NewStatusBridge::new);

    /**
     * Read by AppComponent2.
     */
    public final InstanceProvider legacyStatusBridgeProvider = bind(LegacyStatusBridge.class, LegacyStatusBridge::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider reactionStoreProvider = bind(ReactionStore.class, ReactionStore::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider userNoticeProvider = bind(UserNotice.class, UserNotice::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider noticeSyncHelperProvider = bind(NoticeSyncHelper.class, NoticeSyncHelper::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider noticeContentProvider = bind(NoticeContent.class, NoticeContent::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider noticeFetcherProvider = bind(NoticeFetcher.class, NoticeFetcher::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider noticeCacheProvider = bind(NoticeCache.class, NoticeCache::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider subscriptionStoreProvider = bind(SubscriptionStore.class, SubscriptionStore::new);

    /**
     * Called by AppComponent2.
     */
    public static AccountState getAccountState(ActivityInjector activityInjector) {
        return activityInjector.instance(AccountState.class, AccountState::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static AdsHelper getAdsHelper(ActivityInjector activityInjector) {
        return activityInjector.instance(AdsHelper.class, AdsHelper::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static AccountManager getAccountManager(ActivityInjector activityInjector) {
        return activityInjector.instance(AccountManager.class, AccountManager::new);
    }

    /**
     * Called by AppComponent2.
     */
    public static TimeFormatter getTimeFormatter(AppComponent appComponent) {
        return appComponent.instance(TimeFormatter.class, TimeFormatter::new);
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider orderStoreProvider = bind(OrderStore.class, OrderStore::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider deviceStoreProvider = bind(DeviceStore.class, DeviceStore::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider cartStoreProvider = bind(CartStore.class, CartStore::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider commerceHelperProvider = bind(CommerceHelper.class, CommerceHelper::new);

    /**
     * Called by AppComponent2.
     */
    public SyncdHelper newSyncdHelper() {
        return new SyncdHelper();
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider pollStoreProvider = bind(PollStore.class, PollStore::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider botStoreProvider = bind(BotStore.class, BotStore::new);

    /**
     * Called by AppComponent2.
     */
    public TranslationHelper newTranslationHelper() {
        return new TranslationHelper();
    }

    /**
     * Called by AppComponent2.
     */
    public QuickReplyStore newQuickReplyStore() {
        return new QuickReplyStore();
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider labelsHelperProvider = bind(LabelsHelper.class, LabelsHelper::new);

    /**
     * Called by AppComponent2.
     */
    public InteropHelper newInteropHelper() {
        return new InteropHelper();
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider deviceLinkerProvider = bind(DeviceLinker.class, DeviceLinker::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider audioSettingsProvider = bind(AudioSettings.class, AudioSettings::new);

    /**
     * Adds this layer's contribution to a set binding: the entry it is given.
     */
    public static void addEntries(ChatSummaryBuilder chatSummaryBuilder, AppComponent appComponent, ActivityInjector activityInjector, Object entry) {
        chatSummaryBuilder.addElement(entry);
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider sessionManagerProvider = bind(SessionManager.class, SessionManager::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider catalogStoreProvider = bind(CatalogStore.class, CatalogStore::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider directoryHelperProvider = bind(DirectoryHelper.class, DirectoryHelper::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider chatListHelperProvider = bind(ChatListHelper.class, ChatListHelper::new);

    /**
     * The members of the second layer of an activity's injection: those made for the activity
     * itself.
     */
    public static ActivityNavigator prepareActivity(ActivityCImpl activityCImpl, ActivityInjector activityInjector, ActivityBase activity) {
        return ActivityCImpl.getActivityNavigator(activityCImpl);
    }

    public static void injectActivity(ActivityCImpl activityCImpl, ActivityInjector activityInjector, ActivityBase activity, ActivityNavigator navigator) {
        activity.activityNavigator = navigator;
        activity.navigator = navigator;
    }

    public static ActivityNavigator createActivityMembers(ActivityCImpl activityCImpl, ActivityInjector activityInjector, ActivityBase activity) {
        return prepareActivity(activityCImpl, activityInjector, activity);
    }

    /** The app's screen-step timer. */
    public final Provider perfTimerProvider = bind(PerfTimer.class, PerfTimer::new);

    public static ActivityNavigator getInjectionHelper(ActivityCImpl activityCImpl, ActivityInjector activityInjector, ActivityBase activity) {
        return prepareActivity(activityCImpl, activityInjector, activity);
    }

    public static void injectComponents(ActivityCImpl activityCImpl, ActivityInjector activityInjector, ActivityBase activity, ActivityNavigator navigator) {
        injectActivity(activityCImpl, activityInjector, activity, navigator);
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public ProductListArgs getProductListArgs() {
        return this.instance(ProductListArgs.class, ProductListArgs::new);
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider catalogConfigProvider = bind(CatalogConfig.class, CatalogConfig::new);

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public static OrderEventLogger getOrderEventLogger(ActivityInjector activityInjector) {
        return activityInjector.instance(OrderEventLogger.class, OrderEventLogger::new);
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider orderStatusHelperProvider = bind(OrderStatusHelper.class, OrderStatusHelper::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider orderHistoryRepositoryProvider = bind(OrderHistoryRepository.class, OrderHistoryRepository::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider bkAppInfoProvider = bind(BkAppInfo.class, BkAppInfo::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider billingClientProvider = bind(BillingClientWrapper.class, BillingClientWrapper::new);

    public static void addMoreEntries(ChatSummaryBuilder chatSummaryBuilder, AppComponent appComponent, ActivityInjector activityInjector, Object entry) {
        addEntries(chatSummaryBuilder, appComponent, activityInjector, entry);
    }

    /**
     * The second layer's helper for the catalog list screen: its navigator.
     */
    public static ActivityNavigator createActivityHelper(ActivityCImpl activityCImpl, ActivityInjector activityInjector, BizCatalogListActivity bizCatalogListActivity) {
        return ActivityCImpl.getActivityNavigator(activityCImpl);
    }

    /**
     * The component the optional modules are looked up in: this one.
     */
    public Object getModuleComponent() {
        return this;
    }

    /**
     * A new step log for one catalog screen.
     */
    public static CatalogInfoProvider getCatalogInfoProvider(ActivityInjector activityInjector) {
        return new CatalogInfoProvider();
    }

    public static ActivityComponent getComponent(CustomUrlCheckAvailabilityActivity activity) {
        return ActivityComponentProvider.getComponent(activity);
    }

    /** Fills the base members of the fragment: nothing beyond what its own inject sets. */
    public static void injectFragment(ActivityInjector activityInjector, RegisterCustomUrlSuccessFragment fragment) {
    }

    /** The second layer of a collection screen's injection: its navigator. */
    public static ActivityNavigator createModule(ActivityCImpl activityCImpl, ActivityInjector activityInjector, ActivityBase activity) {
        return prepareActivity(activityCImpl, activityInjector, activity);
    }

    public static void inject(ActivityCImpl activityCImpl, ActivityInjector activityInjector, ActivityBase activity, ActivityNavigator navigator) {
        injectActivity(activityCImpl, activityInjector, activity, navigator);
    }

    public static EventLogger getEventLogger(ActivityInjector activityInjector) {
        return activityInjector.instance(EventLogger.class, EventLogger::new);
    }

    public final Provider sessionCacheProvider = bind(SessionCache.class, SessionCache::new);

    public final Provider productListLoggerProvider = bind(ProductListLogger.class, ProductListLogger::new);

    public final Provider productStoreProvider = bind(ProductStore.class, () -> new ProductStore(instance(BusinessAddressStore.class, () -> new BusinessAddressStore(root().application))));

    public static ActivityNavigator createActivityModule(ActivityCImpl activityCImpl, ActivityInjector activityInjector, ActivityBase activity) {
        return prepareActivity(activityCImpl, activityInjector, activity);
    }

    /**
     * The second layer of the catalog list screen's injection: its navigator (the helper).
     */
    public static void bindActivity(ActivityCImpl activityCImpl, ActivityInjector activityInjector, BizCatalogListActivity bizCatalogListActivity, ActivityNavigator navigator) {
        bizCatalogListActivity.navigator = navigator;
    }

    public static void injectActivityModule(ActivityCImpl activityCImpl, ActivityInjector activityInjector, ActivityBase activity, Object navigator) {
        injectActivity(activityCImpl, activityInjector, activity, (ActivityNavigator) navigator);
    }

    /**
     * Read by BusinessDirectoryBase.
     */
    public final Provider directoryConfigProvider = bind(DirectoryConfig.class, DirectoryConfig::new);

    public static Router getRouter(ActivityInjector activityInjector) {
        return activityInjector.instance(Router.class, Router::new);
    }

    // The media screens' bindings: gallery picker, storage usage.

    public final Provider thumbLazy = bind(ViewRequestCreator.class, ViewRequestCreator::new);
    public final Provider itemLazy = bind(GalleryItemModel.class, GalleryItemModel::new);
    public final Provider selectionLazy = bind(GallerySelection.class, GallerySelection::new);
    public final Provider storageUsageCalculatorProvider = bind(StorageUsageCalculator.class, () -> new StorageUsageCalculator(root().application));
    public final Provider mediaFileStoreProvider = bind(MediaFileStore.class, MediaFileStore::new);

    /** A new injector for the activity, the gallery picker's own. */
    public static ActivityInjector createInjector(ActivityCImpl activityCImpl, ActivityBase activity, Provider injectorProvider) {
        return (ActivityInjector) injectorProvider.get();
    }

    public static void injectComponents(ActivityCImpl activityCImpl, ActivityInjector activityInjector, ActivityBase activity, Object navigator) {
        injectActivity(activityCImpl, activityInjector, activity, (ActivityNavigator) navigator);
    }

    /** Read by StatusPlaybackBase. */
    public final Provider statusUpdateHelperProvider = bind(StatusUpdateHelper.class, StatusUpdateHelper::new);
    public final Provider statusPlaybackControllerProvider = bind(StatusPlaybackController.class, StatusPlaybackController::new);

    public static PermissionHelper getPermissionHelper(ActivityInjector activityInjector) {
        return activityInjector.instance(PermissionHelper.class, PermissionHelper::new);
    }

    /** Read by DeleteNewsletterBase: the channels on the server, over the one connection. */
    public final Provider newsletterRepositoryProvider = bind(NewsletterRepository.class,
            () -> new NewsletterRepository(instance(BusinessAddressStore.class, () -> new BusinessAddressStore(root().application))));

    public static NewsletterHelper getNewsletterHelper(ActivityInjector activityInjector) {
        return activityInjector.instance(NewsletterHelper.class, NewsletterHelper::new);
    }

    // The media gallery's bindings.

    public final Provider mediaLoaderProvider = bind(GalleryMediaLoader.class, GalleryMediaLoader::new);

    public static CacheHelper getCacheHelper(ActivityInjector activityInjector) {
        return activityInjector.instance(CacheHelper.class, CacheHelper::new);
    }

    public ViewFinderSource getViewFinderSource() {
        return instance(ViewFinderSource.class, ViewFinderSource::new);
    }

    /** Read by the business-search privacy row's base. */
    public final Provider linkifierUtilsProvider = bind(core.LinkifierUtils.class, core.LinkifierUtils::new);

    /** Read by the business-search privacy row's base. */
    public final Provider bizSearchSmbAnalyticsManagerProvider = bind(core.BizSearchSmbAnalyticsManager.class, core.BizSearchSmbAnalyticsManager::new);

    public ProfileRepository createProfileRepository() {
        return instance(ProfileRepository.class, ProfileRepository::new);
    }

    public static com.lanvedor.emoji.search.EmojiSearchProvider createEmojiSearchProvider(ActivityInjector activityInjector) {
        return activityInjector.instance(com.lanvedor.emoji.search.EmojiSearchProvider.class, com.lanvedor.emoji.search.EmojiSearchProvider::new);
    }
}
