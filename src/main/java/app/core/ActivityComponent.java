package app.core;

import java.util.HashMap;
import java.util.Map;

import android.app.Activity;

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
    }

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
    public final Provider navigationHelperProvider = bind(NavigationHelper.class, NavigationHelper::new);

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

}
