package app.core;

import java.util.HashMap;
import java.util.Map;

import android.app.Activity;
import com.lanvedor.biz.customurl.availability.view.activity.CustomUrlCheckAvailabilityActivity;
import com.lanvedor.marketingmessage.insights.view.activity.PremiumMessageInsightsDetailsActivity;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class ActivityComponent extends ComponentBase implements ProfileComponentFactory {
    public final AppComponent appComponent;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final Activity activity;
    public final ActivityCImpl activityCImpl;

    public ActivityComponent(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
        this.appComponent = appComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activity = activity;
        this.activityCImpl = new ActivityCImpl(this);
        this.activityImpl = activityCImpl;
        this.coreComponent = new CoreComponent(this);
        this.wamRuntimeFactory = appComponent.root();
    }

    /**
     * The part of this component that serves the business profile screen.
     */
    public final CoreComponent coreComponent;

    @Override
    public AppComponent root() {
        return appComponent.root();
    }

    /**
     * The object that AppComponent2 builds for the binding id in this activity's component.
     */
    public Object binding(int id) {
        return new AppComponent2(this, activityRetainedCImpl, appComponent, id).get();
    }

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public ContactNameFormatter getContactNameFormatter() {
        return this.instance(ContactNameFormatter.class, ContactNameFormatter::new);
    }

    /** Read by the premium-message screens. */
    public final Provider mediaUploaderFactoryProvider = bind(MediaUploaderFactory.class, MediaUploaderFactory::new);
    /** The makers of message bubbles: the media uploader factory. */
    public final Provider bubbleFactoryProvider = mediaUploaderFactoryProvider;
    public final Provider linkHolderProvider = this::getLinkHolder;
    public final Provider viewModelFactoryProvider = this::getViewModelFactory;
    public final Provider premiumMessageInsightsAdapterFactoryProvider = bind(PremiumMessageInsightsAdapterFactory.class,
            () -> new PremiumMessageInsightsAdapterFactory(new ComponentProvider(cimpl(), this)));
    public final Provider premiumMessageInsightsWrapperProvider = bind(PremiumMessageInsightsWrapper.class, PremiumMessageInsightsWrapper::new);
    public final Provider insightsViewHolderFactoryProvider = bind(InsightsViewHolderFactory.class, InsightsViewHolderFactory::new);
    public final Provider contactRowFactoryProvider = bind(ContactRowFactory.class, ContactRowFactory::new);
    public final Provider insightsActionViewHolderFactoryProvider = bind(InsightsActionViewHolderFactory.class, InsightsActionViewHolderFactory::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider conversationsSourceFactoryProvider = bind(ConversationsSourceFactory.class, ConversationsSourceFactory::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider productListStoreProvider = bind(ProductListStore.class, ProductListStore::new);

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public ProductMediaConfig getProductMediaConfig() {
        return this.instance(ProductMediaConfig.class, ProductMediaConfig::new);
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider productListSettingsProvider = bind(ProductListSettings.class, ProductListSettings::new);

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public GalleryConfig getGalleryConfig() {
        return this.instance(GalleryConfig.class, GalleryConfig::new);
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider productLinkCacheProvider = bind(ProductLinkCache.class, ProductLinkCache::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider productLinkSourceProvider = bind(ProductLinkSource.class, ProductLinkSource::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider eventDispatcherProvider = bind(EventDispatcher.class, EventDispatcher::new);

    /**
     * Called by ActivityFragmentComponentImpl.
     */
    public OrderConfig getOrderConfig() {
        return this.instance(OrderConfig.class, OrderConfig::new);
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider mediaDataControllerFactoryProvider = bind(MediaDataControllerFactory.class, MediaDataControllerFactory::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider preloadScreensProvider = bind(Map.class, HashMap::new);

    /**
     * Called by AppComponent2.
     */
    public ConversationFilter newConversationFilter() {
        return new ConversationFilter();
    }


    /**
     * Read by AppComponent2.
     */
    public final Provider inAppPurchaseControllerProvider = bind(InAppPurchaseController.class, () -> (InAppPurchaseController) binding(38));


    /**
     * Read by AppComponent2.
     */
    public final Provider binding39FactoryProvider = bind(Binding39Factory.class, () -> (Binding39Factory) binding(39));

    /**
     * Read by AppComponent2.
     */
    public final Provider binding40FactoryProvider = bind(Binding40Factory.class, () -> (Binding40Factory) binding(40));

    /**
     * Read by AppComponent2.
     */
    public final Provider purchaseScopeProvider = bind(CoroutineScopeHolder.class, CoroutineScopeHolder::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider binding44FactoryProvider = bind(Binding44Factory.class, () -> (Binding44Factory) binding(44));

    /**
     * Read by AppComponent2.
     */
    public final Provider verifyScopeProvider = bind(CoroutineScopeHolder.class, CoroutineScopeHolder::new);

    /**
     * Read by AppComponent2.
     */
    public final InstanceProvider paymentsLauncherProvider = bind(PaymentsLauncher.class, PaymentsLauncher::new);

    /**
     * Read by AppComponent2.
     */
    public final InstanceProvider paymentsRouterProvider = bind(PaymentsRouter.class, PaymentsRouter::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider navigationHelperProvider = bind(NavigationHelper.class, () -> new NavigationHelper(null, null, null, null, instance(BusinessAddressStore.class, () -> new BusinessAddressStore(application()))));

    /**
     * Read by AppComponent2.
     */
    public final Provider binding208ServiceProvider = bind(Binding208Service.class, () -> new Binding208Service(instance(JidManager.class, JidManager::new), instance(SharedPrefs.class, SharedPrefs::new), instance(ChatStore.class, ChatStore::new), instance(ConversationStore.class, ConversationStore::new), instance(ServerProps.class, ServerProps::new), instance(CatalogCache.class, CatalogCache::new)));

    /**
     * Called by AppComponent2.
     */
    public CatalogCache newCatalogCache() {
        return new CatalogCache();
    }

    /**
     * Called by AppComponent2.
     */
    public StatusView newStatusView() {
        return new StatusView();
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider binding211FactoryProvider = bind(Binding211Factory.class, () -> (Binding211Factory) binding(211));

    /**
     * Read by AppComponent2.
     */
    public final Provider binding213FactoryProvider = bind(Binding213Factory.class, () -> (Binding213Factory) binding(213));

    /**
     * Read by AppComponent2.
     */
    public final Provider binding212FactoryProvider = bind(Binding212Factory.class, () -> (Binding212Factory) binding(212));

    /**
     * Read by AppComponent2.
     */
    public final Provider binding214FactoryProvider = bind(Binding214Factory.class, () -> (Binding214Factory) binding(214));

    /**
     * Read by AppComponent2.
     */
    public final Provider binding215FactoryProvider = bind(Binding215Factory.class, () -> (Binding215Factory) binding(215));

    /**
     * Read by AppComponent2.
     */
    public final Provider scopeFactoryProvider = bind(ScopeFactory.class, ScopeFactory::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider coroutineScopeProvider = bind(CoroutineScopeHolder.class, CoroutineScopeHolder::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider searchHelperProvider = bind(SearchHelper.class, SearchHelper::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider fragmentActivityProvider = bind(FragmentActivityBase.class, FragmentActivityBase::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider editorProvider = bind(Editor.class, Editor::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider exporterProvider = bind(Exporter.class, Exporter::new);

    /**
     * Read by AppComponent2.
     */
    public final Provider binding323FactoryProvider = bind(Binding323Factory.class, () -> (Binding323Factory) binding(323));

    /**
     * Called by AppComponent2.
     */
    public CatalogHelper newCatalogHelper() {
        return new CatalogHelper();
    }

    /**
     * Called by AppComponent2.
     */
    public PermissionHelper newPermissionHelper() {
        return new PermissionHelper();
    }

    /**
     * Read by AppComponent2.
     */
    public final Provider binding331FactoryProvider = bind(Binding331Factory.class, () -> (Binding331Factory) binding(331));

    /**
     * Read by AppComponent2.
     */
    public final Provider binding332FactoryProvider = bind(Binding332Factory.class, () -> (Binding332Factory) binding(332));

    /**
     * Read by AppComponent2.
     */
    public final Provider binding333FactoryProvider = bind(Binding333Factory.class, () -> (Binding333Factory) binding(333));

    /**
     * Read by AppComponent2.
     */
    public final Provider binding334FactoryProvider = bind(Binding334Factory.class, () -> (Binding334Factory) binding(334));

    /**
     * Read by AppComponent2.
     */
    public final Provider binding335FactoryProvider = bind(Binding335Factory.class, () -> (Binding335Factory) binding(335));

    /**
     * Read by AppComponent2.
     */
    public final Provider binding336FactoryProvider = bind(Binding336Factory.class, () -> (Binding336Factory) binding(336));

    /**
     * Read by AppComponent2.
     */
    public final Provider binding337FactoryProvider = bind(Binding337Factory.class, () -> (Binding337Factory) binding(337));

    public final Provider refreshTracker = bind(RefreshTracker.class, RefreshTracker::new);

    public final Provider catalogListPresenter = bind(CatalogListPresenter.class, CatalogListPresenter::new);

    public final Provider upsellProvider = bind(UpsellProvider.class, UpsellProvider::new);

    public final Provider catalogRepository = bind(CatalogRepository.class, CatalogRepository::new);

    public final Provider catalogStore = bind(CatalogStore.class, CatalogStore::new);

    public final Provider catalogAnalytics = bind(CatalogAnalytics.class, CatalogAnalytics::new);

    /**
     * View-model providers that use this activity's view-model factory (binding 29).
     */
    public ViewModelProviderHolder getViewModelProviderHolder() {
        return new ViewModelProviderHolder((ViewModelFactory) binding(29));
    }

    /**
     * The catalog-create helper of this activity, made for each get().
     */
    public final Provider catalogCreateHelper = () -> new CatalogCreateHelper(cimpl());

    /** The collections of the own catalog on the server. */
    public final Provider collectionManagerProvider = bind(CollectionManager.class, () -> new CollectionManager(ActivityCImpl.getBusinessAddressStore(cimpl())));

    public ActivityNavigator getNavigator() {
        return ActivityCImpl.getActivityNavigator(cimpl());
    }

    public final Provider repositoryProvider = bind(CollectionRepository.class, CollectionRepository::new);

    /** The app's preferences, where the screens keep their data. */
    public android.content.SharedPreferences getDataStore() {
        return appComponent.application.getSharedPreferences("app_preferences", android.content.Context.MODE_PRIVATE);
    }

    public final Provider presenterProvider = bind(ProductPresenter.class, ProductPresenter::new);

    public final Provider productLoaderProvider = bind(ProductLoader.class, ProductLoader::new);

    public LinkHolder01 getLinkHolder() {
        return new LinkHolder01(activityCImpl);
    }

    public ViewModelFactory getViewModelFactory() {
        return (ViewModelFactory) binding(29);
    }

    public final Provider adapterFactoryProvider = () -> new ProductAdapterFactory(this);

    public final Provider adapterProvider = bind(ProductItemFactory.class, ProductItemFactory::new);

    /**
     * Read by CustomUrlCheckAvailabilityActivity.
     */
    public final Provider coreProvider = () -> cimpl();

    /**
     * Read by CustomUrlCheckAvailabilityActivity.
     */
    public final InstanceProvider navigatorProvider = () -> ActivityCImpl.getActivityNavigator(cimpl());

    /** Fills the activity's navigator from the provider. */
    public static void injectActivityFields(ActivityComponent activityComponent, CustomUrlCheckAvailabilityActivity activity, InstanceProvider navigatorProvider) {
        ActivityInjector.injectActivity(activityComponent.activityCImpl, activityComponent.activityCImpl.injector, activity, (ActivityNavigator) navigatorProvider.get());
    }

    /** The app's preferences. */
    public static Object appPreferences(ActivityComponent activityComponent) {
        return activityComponent.appComponent.application.getSharedPreferences("app_preferences", android.content.Context.MODE_PRIVATE);
    }

    /**
     * Read by CustomUrlCheckAvailabilityActivity.
     */
    public final InstanceProvider networkUtilsProvider = () -> cimpl().networkUtilsProvider.get();

    /** The app's settings. */
    public static Object appSettings(ActivityComponent activityComponent) {
        return activityComponent.appComponent.application.getSharedPreferences("server", android.content.Context.MODE_PRIVATE);
    }

    /**
     * Read by CustomUrlCheckAvailabilityActivity.
     */
    public ActivityCImpl activityImpl;

    public static BusinessAddressStore businessAddressStore(ActivityComponent activityComponent) {
        return ActivityCImpl.getBusinessAddressStore(activityComponent.activityCImpl);
    }

    /**
     * Read by CustomUrlCheckAvailabilityActivity.
     */
    public final Provider analyticsLoggerProvider = () -> instance(AnalyticsLogger.class, AnalyticsLogger::new);

    /**
     * Read by CustomUrlCheckAvailabilityActivity.
     */
    public final Provider activityAnalyticsProvider = () -> instance(ActivityAnalytics.class, ActivityAnalytics::new);

    /** Which premium features the account can use. */
    public static UrlRepository urlRepository(ActivityComponent activityComponent) {
        SubscriptionManager subscriptionManager = AppComponent.subscriptionManager(activityComponent.appComponent);
        return activityComponent.instance(UrlRepository.class, () -> new UrlRepository(subscriptionManager));
    }

    public static PageAnalytics pageAnalytics(ActivityComponent activityComponent) {
        return ActivityCImpl.getPageAnalytics(activityComponent.activityCImpl);
    }

    public static ActivityCImpl componentFor(PremiumMessageInsightsDetailsActivity activity) {
        return ActivityComponentProvider.getActivityComponent(activity);
    }

    /** Fills the first layer of the activity's injected members. */
    public static void injectActivityBase(ActivityComponent activityComponent, CustomUrlCheckAvailabilityActivity activity, Object core) {
        ActivityCImpl.injectBaseActivity(activityComponent.activityCImpl, activity);
    }

    /** The activity's component, for the providers made before the constructor runs. */
    private ActivityCImpl cimpl() {
        return activityCImpl;
    }

    /** The application, for the providers made before the constructor runs. */
    private android.app.Application application() {
        return appComponent.application;
    }

    public DrawerHelper getDrawerHelper() {
        return instance(DrawerHelper.class, DrawerHelper::new);
    }

    /**
     * Read by Hilt_DisclosureFragment: the component that makes the analytics runtime.
     */
    public final AppComponent wamRuntimeFactory;

    /** The describe-problem screen's shared fields, then the message queue its description goes through. */
    public void injectDescribeProblem(com.lanvedor.support.DescribeProblemActivity activity) {
        ActivityCImpl.injectActivity(activityCImpl, activity);
        ActivityInjector injector = activityCImpl.injector;
        ActivityInjector.injectComponents(activityCImpl, injector, activity, ActivityInjector.getInjectionHelper(activityCImpl, injector, activity));
        activity.messageQueue = (MessageQueue) activityCImpl.messageQueueProvider.get();
    }

    // The media screens' bindings: media picker, camera, storage usage.

    public final Provider mediaLazy = bind(MediaStore.class, MediaStore::new);
    public final Provider activityLazy = bind(MediaHelper.class, MediaHelper::new);
    public final Provider linkHolder76Provider = bind(LinkHolder76.class, LinkHolder76::new);

    /** What the storage usage list tells of a tapped row. */
    public ListenerHost getListenerHost() {
        return instance(ListenerHost.class, ListenerHost::new);
    }

    /** Injects the status reply screen: the base activity's fields and the message queue. */
    public void injectMessageReply(com.lanvedor.status.playback.MessageReplyActivity activity) {
        ActivityCImpl.injectActivity(activityCImpl, activity);
        activity.messageQueue = (MessageQueue) activityCImpl.messageQueueProvider.get();
    }

    // The media gallery's bindings.

    public final Provider linkHolder36Provider = bind(LinkHolder36.class, LinkHolder36::new);

    public Recents getRecents() {
        return instance(Recents.class, Recents::new);
    }

    /** The navigator the media pickers open their screens with. */
    public ActivityNavigator getFragmentHelper() {
        return ActivityCImpl.getActivityNavigator(activityCImpl);
    }
}
