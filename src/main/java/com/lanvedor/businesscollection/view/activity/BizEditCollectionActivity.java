/*
 * Lets the user pick products for a new collection or change the products of an existing one, then
 * save through a toolbar action. injectDependencies fills the stores and services once. onCreate
 * reads the collection id and name from the intent and builds a CollectionViewModel from those
 * stores plus the user's own jid. It then attaches the product list adapter, subscribes to the
 * view model's data, error, loading, title and product live data, and starts the first load. The
 * special create id switches the screen event, the title and the analytics tag between create and
 * update.
 */
package com.lanvedor.businesscollection.view.activity;

import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityComponent;
import app.core.ActivityComponentProvider;
import app.core.ActivityInitUtils;
import app.core.ActivityInjector;
import app.core.AdAccount;
import app.core.AnalyticsLogger;
import app.core.BaseViewModel;
import app.core.Clock;
import app.core.CollectionActions;
import app.core.CollectionManager;
import app.core.CollectionStore;
import app.core.CollectionUtils;
import app.core.CollectionViewModel;
import app.core.CollectionViewModelFactory;
import app.core.CoroutineHelpers;
import app.core.EditCollectionCallbacks;
import app.core.EventLogger;
import app.core.ListUtils;
import app.core.MeManager;
import app.core.MenuClickBinder;
import app.core.ProductAdapter;
import app.core.ProductAdapterFactory;
import app.core.ProductItemFactory;
import app.core.ProductScrollListener;
import app.core.ProductStore;
import app.core.ProductUpsellRepository;
import app.core.ProfileHoursController;
import app.core.ThemeColorResolver;
import app.core.ToolbarStyler;
import app.core.ToolbarUtils;
import app.core.ViewModelFactoryHelper;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.jid.UserJid;
import com.lanvedor.w4y.R;

import java.util.List;
import java.util.Set;

public class BizEditCollectionActivity extends ActivityBase2 implements CollectionActions, EditCollectionCallbacks {
    public EventLogger eventLogger;
    public CollectionStore collectionStore;
    public ProductStore productStore;
    public ProductUpsellRepository collectionCache;
    public ProductAdapter productAdapter;
    public CollectionManager collectionManager;
    public ProductAdapterFactory adapterFactory;
    public ProfileHoursController productRepository;
    public CollectionViewModel viewModel;
    public String collectionId;
    public String collectionName;
    public UserJid jid;
    public AnalyticsLogger analytics;
    public MenuItem saveMenuItem;
    public Toolbar toolbar;

    /**
     * Guards injectDependencies so its body runs only once per instance.
     */
    public boolean injected = false;

    public BizEditCollectionActivity() {
        this(0);
    }

    /**
     * The argument is not read; only the inject listener is registered.
     */
    public BizEditCollectionActivity(int ignored) {
        ActivityInitUtils.addInjectListener(this, 67);
    }

    @Override
    public void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponent component = ActivityComponentProvider.getComponent(this);
            ActivityCImpl graph = component.activityCImpl;
            ActivityCImpl.bindActivity(graph, this);
            ActivityInjector injector = graph.injector;
            // Injection runs before the assignments below, which read providers from the same
            // graph, injector and component.
            ActivityInjector.inject(graph, injector, this, ActivityInjector.createModule(graph, injector, this));

            this.analytics = ActivityCImpl.getAnalytics(graph);
            this.productStore = (ProductStore) injector.productStoreProvider.get();
            // Despite its type, this field holds the metrics object from the graph; it is passed
            // on to the view model factory.
            this.productRepository = ActivityCImpl.getMetrics(graph);
            this.eventLogger = ActivityInjector.getEventLogger(injector);
            this.collectionManager = (CollectionManager) component.collectionManagerProvider.get();
            this.adapterFactory = (ProductAdapterFactory) component.adapterFactoryProvider.get();
            this.collectionStore = (CollectionStore) graph.collectionStoreProvider.get();
            this.collectionCache = ActivityCImpl.getCollectionCache(graph);
        }
    }

    @Override
    public void onScreenShown() {
        // The create id and every other id each log their own screen event.
        this.eventLogger.logEvent(this.collectionId.equals("catalog_products_create_collection_id") ? 49 : 50);
        super.onScreenShown();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The toolbar must be assigned before updateTitle runs, because updateTitle writes the
        // title into it.
        this.toolbar = ActivityComponentProvider.inflateLayout(this, R.layout.settings_toolbar);
        ToolbarUtils.setupToolbar(this, this.toolbar, super.helper, R.drawable.ic_back);

        this.toolbar.setBackgroundResource(ThemeColorResolver.resolve(this.toolbar.getContext()));
        this.toolbar.setTitleTextAppearance(this, R.style.TextAppearance_Toolbar_Title);
        this.setSupportActionBar(this.toolbar);
        ToolbarStyler.apply(this.toolbar);

        Intent intent = this.getIntent();
        this.collectionId = intent.getStringExtra("collection_id");
        this.collectionName = intent.getStringExtra("collection_name");
        // The user's own jid keys both the view model and the adapter.
        this.jid = MeManager.getMeJid(super.contextWrapper);

        // Both the factory and its stores are built from the injected fields, so injection must
        // have run before onCreate reaches this point.
        this.viewModel = (CollectionViewModel) ViewModelFactoryHelper.newPairHelper(
                new CollectionViewModelFactory(this.getApplication(), this.collectionManager,
                        this.collectionCache, this.productRepository, this.collectionStore,
                        this.productStore, this.jid, this.collectionId),
                this).get(CollectionViewModel.class);

        this.updateTitle();

        RecyclerView recyclerView = ViewModelFactoryHelper.findRecyclerView(this, R.id.product_list);
        // The activity is passed twice as the adapter's callbacks.
        recyclerView.setAdapter(this.productAdapter = new ProductAdapter(
                (ProductItemFactory) this.adapterFactory.outer.component.adapterProvider.get(),
                this, this, this.jid));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new ProductScrollListener(layoutManager, 0, this));

        Clock.observe(this, this.viewModel.state.dataLive, 159);
        Clock.observe(this, this.viewModel.state.errorLive, 160);
        Clock.observe(this, this.viewModel.state.loadingLive, 161);
        Clock.observe(this, this.viewModel.titleLive, 162);
        Clock.observe(this, this.viewModel.productsLive, 163);

        // The load starts only after all five observers are attached, so its first results reach
        // them.
        this.viewModel.load(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The save item gets id 1, which onOptionsItemSelected handles. Its custom TextView action
        // view forwards clicks through MenuClickBinder. Show-as-action 2 keeps it always in the
        // toolbar.
        this.saveMenuItem = menu.add(0, 1, 0, this.getString(R.string.edit_collection_save));
        TextView textView = (TextView) CoroutineHelpers.inflate(this, R.layout.edit_collection_action_item);
        textView.setText(ActivityComponentProvider.getText(this, R.string.save));
        ListUtils.bindText(this, textView, R.string.save);
        MenuClickBinder.bind(textView, this, this.saveMenuItem, 39);
        this.saveMenuItem.setActionView(textView);
        this.saveMenuItem.setShowAsAction(2);
        // Called last because saveMenuItem is null until this method has created it.
        this.updateSaveEnabled();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1: {
                // Analytics first records whether this is a create and how many products were
                // added and deleted; then a prompt is shown and the view model saves under the
                // name taken from the intent.
                this.analytics.logStart(774777483, this.getCollectionActionTag(), "BizEditCollectionActivity");
                this.analytics.logFlag(this.getCollectionActionTag(),
                        this.collectionId.equals("catalog_products_create_collection_id"), "IsNew");
                this.analytics.logValue(this.getCollectionActionTag(), "ProductsAdded",
                        String.valueOf(this.viewModel.addedProducts.size()));
                this.analytics.logValue(this.getCollectionActionTag(), "ProductsDeleted",
                        String.valueOf(this.viewModel.removedProducts.size()));
                this.showMessage(R.string.collection_edit_save_products_prompt);
                this.viewModel.save(this.collectionName);
                return true;
            }
            case android.R.id.home: {
                // The toolbar's home arrow behaves like the back button.
                super.onBackPressed();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean isComponentReady() {
        return ActivityComponentProvider.isReady(this);
    }

    @Override
    public AdAccount getAdAccount() {
        return null;
    }

    @Override
    public List getItems() {
        // These callbacks hold no selection of their own: getItems returns a fresh empty list,
        // isEmpty reports false and toggles are ignored.
        return CollectionUtils.newArrayList();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onProductToggled(String productId, boolean isPublic) {
    }

    public final String getCollectionActionTag() {
        // Picks the create or update analytics tag by comparing against the special create id.
        return this.collectionId.equals("catalog_products_create_collection_id")
                ? "create_collection_tag" : "update_collection_tag";
    }

    /**
     * Example: in create mode with 3 selected products, the list-items plural gets quantity 3 and
     * argument 3. In edit mode with 2 added and 1 removed, the changes plural gets 3. With no
     * changes a fixed prompt is used instead. The title goes on both the activity and the toolbar.
     */
    public final void updateTitle() {
        CollectionViewModel vm = this.viewModel;
        Context context = ((BaseViewModel) vm).context;
        Context appContext = context.getApplicationContext();
        Resources resources = context.getResources();
        String title;

        if (vm.collectionId.equals("catalog_products_create_collection_id")) {
            Set selected = vm.selectedProducts;
            if (selected.size() != 0) {
                title = resources.getQuantityString(R.plurals.product_edit_list_items,
                        selected.size(), new Object[]{selected.size()});
            } else {
                title = appContext.getString(R.string.add_stuff);
            }
        } else {
            int count = vm.addedProducts.size() + vm.removedProducts.size();
            if (count != 0) {
                title = resources.getQuantityString(R.plurals.product_edit_collection_changes,
                        count, new Object[]{count});
            } else {
                title = appContext.getString(R.string.collection_edit_items_prompt);
            }
        }

        this.setTitle(title);
        this.toolbar.setTitle(title);
    }

    public final void updateSaveEnabled() {
        // Skipped until onCreateOptionsMenu has created the save item.
        if (this.saveMenuItem != null) {
            CollectionViewModel vm = this.viewModel;
            // Saving is only possible once products were added or removed
            boolean enabled = !vm.addedProducts.isEmpty() || !vm.removedProducts.isEmpty();
            // The enabled state is set on the custom action view, which carries the click binding;
            // alpha 0.3 dims it while disabled.
            this.saveMenuItem.getActionView().setEnabled(enabled);
            this.saveMenuItem.getActionView().setAlpha(enabled ? 1.0f : 0.3f);
        }
    }

}
