/*
 * Shows the products of one business collection and lets the user select, delete, rename, reorder
 * and save them, building on the adapter, collection id, owner jid, metrics and executor of
 * ProductListBaseActivity. injectDependencies fills the services once. onCreate then adds the edit
 * button, restores the selection from the saved bundle, subscribes to the view models and
 * registers the collection listener, which onDestroy unregisters. Selection state lives in
 * selectedProducts and selectedPublicCount, which onProductToggled, the action mode, the
 * delete-result callback and onSaveInstanceState all share. The all-items collection id gets no
 * edit button, no rename or delete menu items and no rename tracking.
 */
package com.lanvedor.businesscollection.view.activity;

import app.core.ActionCallbackImpl;
import app.core.ActionModeCallback;
import app.core.ActionModeHelper;
import app.core.ActivityCImpl;
import app.core.ActivityComponent;
import app.core.ActivityComponentProvider;
import app.core.ActivityInitUtils;
import app.core.ActivityInjector;
import app.core.AdAccount;
import app.core.ButtonFinder;
import app.core.Callback;
import app.core.ClickBinder;
import app.core.Clock;
import app.core.CollectionActions;
import app.core.CollectionData;
import app.core.CollectionListener;
import app.core.CollectionListenerImpl;
import app.core.CollectionManager;
import app.core.CollectionRepository;
import app.core.CollectionStatus;
import app.core.CollectionStore;
import app.core.CollectionTracker;
import app.core.CollectionUpdater;
import app.core.CollectionUtils;
import app.core.CollectionViewModel;
import app.core.CoroutineHelpers;
import app.core.DialogBuilder;
import app.core.DialogFactory;
import app.core.EventLogger;
import app.core.ExpressionAdapter;
import app.core.FileUtil;
import app.core.FloatingButton;
import app.core.FormatArgs;
import app.core.IntentUtils;
import app.core.ItemsHolder;
import app.core.ListItem;
import app.core.ListScrollHelper;
import app.core.ProductEntry;
import app.core.ProductListBaseActivity;
import app.core.ProductListLogger;
import app.core.ProductLoader;
import app.core.ProductPresenter;
import app.core.ProductSelectionCallbacks;
import app.core.ProductStore;
import app.core.ProductUpsellRepository;
import app.core.ProductsViewModel;
import app.core.Provider;
import app.core.ReorderAdapter;
import app.core.SessionCache;
import app.core.Strings;
import app.core.ViewHelper;
import app.core.ViewModelFactory;
import app.core.ViewModelFactoryHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewStub;

import com.lanvedor.biz.collection.management.view.fragment.AddOrUpdateCollectionFragment;
import com.lanvedor.businesscollection.management.viewmodel.DeleteCollectionsViewModel;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class BizCollectionProductListActivity extends ProductListBaseActivity implements CollectionActions, ProductSelectionCallbacks {
    public ProductUpsellRepository collectionCache;
    public CollectionStore collectionStore;
    public CollectionTracker collectionTracker;
    public ProductListLogger productListLogger;
    public ProductLoader productLoader;
    public ProductStore productStore;
    public CollectionManager collectionManager;
    public CollectionViewModel collectionViewModel;
    public DeleteCollectionsViewModel deleteCollectionsViewModel;
    public ProductsViewModel productsViewModel;
    public ViewModelFactory viewModelFactory;
    public ViewStub placeholderStub;
    public ViewStub editFabStub;
    public FloatingButton fab;
    public EventLogger eventLogger;
    /**
     * Set when a returned collection id arrives in onActivityResult and cleared in
     * onEditModeChanged once the tracker is told, so each rename is reported once, after editing
     * ends.
     */
    public boolean collectionRenamed;
    public ActionModeHelper actionMode;
    public ActionModeCallback selectActionCallback;
    public ActionModeCallback reorderActionCallback;
    public Callback reorderHelper;
    /**
     * Raw list of selected product id strings, created in onCreate; onSaveInstanceState copies it
     * into a String array, so only strings may be added.
     */
    public List selectedProducts;
    /**
     * Counts selected products that were toggled with isPublic false; onProductToggled compares
     * its positivity before and after each change.
     */
    public int selectedPublicCount;
    public CollectionListener collectionListener;

    /**
     * Guards injectDependencies so its body runs only once per instance, however often it is
     * called.
     */
    public boolean injected = false;

    /**
     * Delegates to the int constructor for the inject listener, then creates the tracker listener
     * and two action mode callbacks: variant 1 for product selection and variant 2 for reordering.
     */
    public BizCollectionProductListActivity() {
        this(0);
        this.collectionListener = new CollectionListenerImpl(this, 1);
        this.selectActionCallback = new ActionCallbackImpl(this, 1);
        this.reorderActionCallback = new ActionCallbackImpl(this, 2);
    }

    /**
     * The argument is not read; only the inject listener is registered here, and the callback
     * fields are filled only by the no-argument constructor.
     */
    public BizCollectionProductListActivity(int ignored) {
        ActivityInitUtils.addInjectListener(this, 66);
    }

    @Override
    public void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponent component = ActivityComponentProvider.getComponent(this);
            ActivityCImpl graph = component.activityCImpl;
            ActivityCImpl.bindActivity(graph, this);
            ActivityInjector injector = graph.injector;
            // The activity is bound and injected before the assignments below, all of which pull
            // from this same graph, injector and component.
            ActivityInjector.inject(graph, injector, this, ActivityInjector.createModule(graph, injector, this));

            this.navigator = component.getNavigator();
            this.analytics = ActivityCImpl.getAnalytics(graph);
            this.buttonFinder = ButtonFinder.getButtonFinder(graph);
            this.lazyCache = ViewHelper.getLazyCache(graph);
            this.sessionTracker = ActivityCImpl.getSessionTracker(graph);
            this.abPropsEnabled = ActivityCImpl.isAbEnabled(graph);
            this.messageStore = ViewHelper.getLazyMessageStore(injector);

            this.mainCallback = ActivityCImpl.getMainCallback(graph);
            this.backCallback = ActivityCImpl.getBackCallback(graph);
            // One provider feeds both productUpsellRepository and collectionCache, each through
            // its own get call.
            Provider upsellProvider = graph.coreComponent;
            this.productUpsellRepository = (ProductUpsellRepository) upsellProvider.get();

            this.enabled = ActivityCImpl.isFeatureOn(graph);
            this.metrics = ActivityCImpl.getMetrics(graph);
            this.repository = (CollectionRepository) component.repositoryProvider.get();
            this.dataStore = component.getDataStore();
            this.router = ButtonFinder.createRouter(graph);
            this.sessionCache = (SessionCache) injector.sessionCacheProvider.get();
            this.loadingHelper = ActivityCImpl.getLoadingHelper(graph);

            this.scrollHelper = new ListScrollHelper();
            this.presenter = (ProductPresenter) component.presenterProvider.get();

            this.collectionTracker = (CollectionTracker) graph.collectionTrackerProvider.get();
            this.productLoader = (ProductLoader) component.productLoaderProvider.get();
            this.productStore = (ProductStore) injector.productStoreProvider.get();
            this.eventLogger = ActivityInjector.getEventLogger(injector);
            this.collectionManager = (CollectionManager) component.collectionManagerProvider.get();
            this.collectionStore = (CollectionStore) graph.collectionStoreProvider.get();
            this.productListLogger = (ProductListLogger) injector.productListLoggerProvider.get();
            this.collectionCache = (ProductUpsellRepository) upsellProvider.get();
            this.viewModelFactory = component.getViewModelFactory();
        }
    }

    @Override
    public void onScreenShown() {
        // Logs a screen event only while products are selected, choosing between the two codes by
        // whether the adapter is in mode 1, the mode the reorder menu item sets.
        if (!IntentUtils.isEmpty(this.selectedProducts)) {
            this.eventLogger.logEvent(((ReorderAdapter) super.adapter).mode == 1 ? 54 : 53);
        }

        super.onScreenShown();
    }

    /**
     * If the view model is already marked saved and the collection is cached, the adapter just
     * shows the cached products. Otherwise the product list is rebuilt from the adapter rows in
     * their on-screen order. When the collection is cached, that list goes to both the catalog
     * manager and the local cache as a new CollectionData keeping the old id, name, status and
     * count. Either way the pending edits are then cleared, saved is set, the fab hides and task
     * 17 is queued on the executor.
     */
    public final void saveCollectionChanges() {
        CollectionData collection = this.collectionCache.getCollection(super.jid, super.collectionId);
        CollectionViewModel viewModel = this.collectionViewModel;
        if (viewModel.saved && collection != null) {
            super.adapter.updateCollection(collection, collection.products);
        } else {
            // Rows that are not ProductEntry are skipped, so a list holding only other rows yields
            // an empty product list.
            List list = ((ItemsHolder) super.adapter).items;
            ArrayList productIds = CollectionUtils.newArrayList();
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                ListItem listItem = (ListItem) iterator.next();
                if (listItem instanceof ProductEntry) {
                    productIds.add(((ProductEntry) listItem).product);
                }
            }

            // If the collection is no longer cached nothing is persisted, but the adapter is still
            // refreshed.
            if (collection != null) {
                String id = collection.id;
                String name = collection.name;
                CollectionStatus status = collection.status;
                Integer productCount = collection.productCount;
                CollectionData updated = new CollectionData(status, productCount, id, name, productIds);
                viewModel.catalogManager.updateCollection(updated, viewModel.ownerJid, viewModel.collectionId, false);
                viewModel.localCache.putCollection(updated, viewModel.collectionId);
            }

            super.adapter.refresh();
        }

        // Clearing removed and pending after both branches means the next edit starts with nothing
        // outstanding.
        this.collectionViewModel.removed.clear();
        this.collectionStore.pending.clear();
        this.collectionViewModel.saved = true;
        if (this.fab != null) {
            this.fab.setHidden(true);
        }

        IntentUtils.executeTask(this.executor, this, 17);
    }

    @Override
    public AdAccount getAdAccount() {
        return null;
    }

    @Override
    public boolean isComponentReady() {
        return ActivityComponentProvider.isReady(this);
    }

    @Override
    public void onEditModeChanged(boolean isEditing) {
        super.onEditModeChanged(isEditing);
        // The rename is reported only when leaving edit mode, and never for the all-items id, for
        // which the flag stays set.
        if (this.collectionRenamed && !isEditing) {
            String id = super.collectionId;
            if (!"catalog_products_all_items_collection_id".equals(id)) {
                this.collectionRenamed = false;
                this.collectionTracker.trackCollection(id, id);
            }
        }
    }

    @Override
    public List getItems() {
        // Returns the field itself rather than a copy, so callers see later toggles.
        return this.selectedProducts;
    }

    @Override
    public boolean isEmpty() {
        return IntentUtils.isEmpty(this.selectedProducts);
    }

    @Override
    public void onDialogButtonClicked(int result) {
        this.finishSelection();
        switch (result) {
            default:
                super.metrics.logCount(8, this.selectedProducts.size());
                Object[] args = new Object[1];
                // Fills slot 0 of args from the selected list, for the plural string's format
                // argument.
                FormatArgs.putSize(this.selectedProducts, args, 0);
                this.toastHelper.showToast(this.getResources().getQuantityString(R.plurals.product_delete_success, this.selectedProducts.size(), args), 0);
                break;
            case 1:
                showToast(R.string.product_delete_failed);
                super.metrics.logCount(9, selectedProducts.size());
                break;
            case 0:
                showToast(R.string.product_delete_error);
                super.metrics.logCount(9, selectedProducts.size());
                break;
        }
        this.actionMode.finish();
        this.analytics.track("delete_product_tag", result == 2);
    }

    @Override
    public void onProductToggled(String productId, boolean isPublic) {
        // The action mode is started before the list changes, so the first toggle always opens it.
        if (IntentUtils.isEmpty(this.selectedProducts)) {
            this.actionMode = this.startActionMode(this.selectActionCallback);
        }

        boolean isSelected = this.selectedProducts.contains(productId);
        // Captured before the update so the change in positivity can be detected afterwards.
        boolean wasPositive = Strings.isPositive(this.selectedPublicCount);

        if (isSelected) {
            if (!isPublic) {
                this.selectedPublicCount--;
            }
            this.selectedProducts.remove(productId);
        } else {
            if (!isPublic) {
                this.selectedPublicCount++;
            }
            this.selectedProducts.add(productId);
        }

        if (this.selectedProducts.isEmpty()) {
            this.actionMode.finish();
        } else {
            boolean isPositive = Strings.isPositive(this.selectedPublicCount);
            if (wasPositive != isPositive) {
                // The action mode is re-prepared only when the count crosses between positive and
                // not positive, not on every toggle.
                this.actionMode.invalidate();
            }
            CoroutineHelpers.updateCount(this.actionMode, this.helper.getLabel(), this.selectedProducts.size());
        }

        // The fab hides while any product is selected and reappears once the selection is empty.
        if (this.fab != null) {
            boolean isEmpty = IntentUtils.isEmpty(this.selectedProducts);
            if (!isEmpty) {
                this.fab.setHidden(true);
            } else {
                this.fab.setShown(true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        // Only an OK result (-1) for request 1001 that carries an intent is handled here. The
        // returned "data" id replaces the current collection id, marks a rename for tracking and
        // reloads the collection under that id. The sort argument is whether sortMode equals -1.
        // Every other result goes to the base class.
        if (requestCode == 1001 && resultCode == -1 && intent != null) {
            String newCollectionId = super.collectionId = intent.getStringExtra("data");
            this.collectionRenamed = true;
            CollectionUpdater updater = super.collectionUpdater;
            boolean sortMatches = CollectionUtils.intEquals(super.sortMode, -1);
            updater.loader.loadCollection(updater.requestContext, super.jid, newCollectionId, sortMatches);
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The add button is inflated only for collections other than all-items, and only while
        // editFabStub is still null.
        if (!super.collectionId.equals("catalog_products_all_items_collection_id")) {
            if (this.editFabStub == null) {
                this.editFabStub = ViewHelper.findViewStub(this, R.id.edit_fab_stub);
                this.editFabStub.setLayoutResource(R.layout.collection_product_add_fab);
                this.fab = (FloatingButton) this.editFabStub.inflate();
                ClickBinder.bind(this.fab, this, 19);
            }
        }

        // The list is always recreated, then refilled from the bundle after a restart; the
        // selection action mode reopens when the restored list is non-empty.
        this.selectedProducts = CollectionUtils.newArrayList();
        if (bundle != null) {
            String[] strArray = bundle.getStringArray("selectedProducts");
            if (strArray != null) {
                this.selectedProducts.clear();
                this.selectedProducts.addAll(Arrays.asList(strArray));
                // The count is restored only together with the array, matching
                // onSaveInstanceState, which writes both keys.
                this.selectedPublicCount = bundle.getInt("selectedPublicProductsCount");
                if (!IntentUtils.isEmpty(this.selectedProducts)) {
                    this.actionMode = this.startActionMode(this.selectActionCallback);
                }
            }
        }

        this.productsViewModel = (ProductsViewModel) ViewModelFactoryHelper.newPairHelper(this.viewModelFactory, this).get(ProductsViewModel.class);
        Clock.observe(this, this.productsViewModel.deleteState, 155);
        this.deleteCollectionsViewModel = (DeleteCollectionsViewModel) FileUtil.getViewModelProvider(this).get(DeleteCollectionsViewModel.class);
        Clock.observe(this, this.deleteCollectionsViewModel.liveData, 156);
        Clock.observe(this, this.deleteCollectionsViewModel.deleteResult, 157);
        Clock.observe(this, this.collectionViewModel.updateLiveData, 158);
        // Registered here and unregistered in onDestroy, keeping the tracker registration paired
        // with the activity's life.
        this.collectionTracker.register(this.collectionListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.collection_product_list, menu);
        // The all-items collection cannot be renamed or deleted, so those items are hidden;
        // reorder shows only when the abProps check on key 1794 passes.
        if (super.collectionId.equals("catalog_products_all_items_collection_id")) {
            menu.findItem(R.id.menu_rename).setVisible(false);
            menu.findItem(R.id.menu_delete).setVisible(false);
        }

        menu.findItem(R.id.menu_reorder).setVisible(super.abProps.isEnabled(1794));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.collectionTracker.unregister(this.collectionListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.menu_delete == item.getItemId()) {
            super.metrics.logEvent(74, 1);
            // The collection id is added to the pending delete set before the confirmation dialog
            // opens. The quantity of 1 selects the singular title and message. The buttons are
            // routed to handler codes 56 and 57.
            this.deleteCollectionsViewModel.pending.add(super.collectionId);
            DialogBuilder d = DialogFactory.create(this);
            d.setTitle(this.getResources().getQuantityString(R.plurals.product_edit_delete_collection_title, 1));
            d.setMessage(this.getResources().getQuantityString(R.plurals.product_edit_delete_collection_msg, 1));
            DialogBuilder.setPositive(d, this, 56, R.string.delete);
            DialogBuilder.setNegative(d, this, 57, R.string.cancel);
            d.show();
            return true;
        } else if (R.id.menu_rename == item.getItemId()) {
            // Rename opens the add-or-update fragment for the current id; its result comes back
            // through onActivityResult.
            super.metrics.logWithArgs(null, null, 71);
            AddOrUpdateCollectionFragment.show(this, super.collectionId);
            return true;
        } else if (R.id.menu_reorder != item.getItemId()) {
            return super.onOptionsItemSelected(item);
        } else {
            // Reordering starts only when the cached collection has at least one product;
            // otherwise the item is still consumed and nothing changes.
            CollectionData collection = this.collectionCache.getCollection(super.jid, super.collectionId);
            if (collection != null && collection.products.size() > 0) {
                // The adapter switches to mode 1 only when reorderHelper exists, but the reorder
                // action mode, the fab and task 16 run either way.
                if (this.reorderHelper != null) {
                    ExpressionAdapter adapter = super.adapter;
                    ((ReorderAdapter) adapter).mode = 1;
                    adapter.refresh();
                    this.reorderHelper.setPlaceholder(super.emptyStub);
                }

                this.actionMode = this.startActionMode(this.reorderActionCallback);
                this.actionMode.setTitle(R.string.products_edit_prompt);
                if (this.fab != null) {
                    this.fab.setShown(true);
                }

                IntentUtils.executeTask(this.executor, this, 16);
            }

            return true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Written under the same keys onCreate reads back; toArray into a String array requires
        // every element to be a String.
        bundle.putStringArray("selectedProducts", (String[]) this.selectedProducts.toArray(new String[0]));
        bundle.putInt("selectedPublicProductsCount", this.selectedPublicCount);
    }

}
