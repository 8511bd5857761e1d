package app.core;

import android.os.Bundle;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivity;
import com.lanvedor.jid.UserJid;
import com.lanvedor.w4y.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Base of the product list of one collection of the own catalog, named by the "collection_id"
 * extra: the list, read from the server, with its selection and edit modes.
 */
public class ProductListBaseActivity extends ActivityBase2 {
    public UserJid jid;
    public String collectionId;
    public ExpressionAdapter adapter;
    public ProfileHoursController metrics;
    public CollectionUpdater collectionUpdater;
    /** The order the list is sorted in; -1 is the collection's own order. */
    public int sortMode = -1;
    public ViewStub emptyStub;
    public Executor executor;
    public ToastHandler toastHelper;
    public AnalyticsLogger analytics;

    // Injected by the screens; kept for their collaborators.
    public ButtonFinder buttonFinder;
    public Object lazyCache;
    public Object sessionTracker;
    public boolean abPropsEnabled;
    public Object messageStore;
    public Object mainCallback;
    public Object backCallback;
    public ProductUpsellRepository productUpsellRepository;
    public boolean enabled;
    public CollectionRepository repository;
    public Object dataStore;
    public ActivityNavigator router;
    public SessionCache sessionCache;
    public Object loadingHelper;
    public ListScrollHelper scrollHelper;
    public ProductPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collection_product_list);
        jid = MeManager.getMeJid(contextWrapper);
        collectionId = getIntent().getStringExtra("collection_id");
        executor = getMainExecutor();
        toastHelper = handler;
        collectionUpdater = new CollectionUpdater(this);
        emptyStub = findViewById(R.id.empty_stub);
        if (this instanceof BizCollectionProductListActivity) {
            BizCollectionProductListActivity screen = (BizCollectionProductListActivity) this;
            ActivityComponent component = ActivityComponentProvider.getComponent(this);
            screen.collectionViewModel = (CollectionViewModel) ViewModelFactoryHelper.newPairHelper(new CollectionViewModelFactory(getApplication(),
                    screen.collectionManager, screen.collectionCache, metrics, screen.collectionStore, screen.productStore, jid, collectionId), this)
                    .get(CollectionViewModel.class);
            adapter = new ReorderAdapter(screen);
            RecyclerView list = findViewById(R.id.product_list);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(adapter);
        }
        loadCollection();
    }

    /** Reads the collection and the catalog's products from the server and shows them. */
    public void loadCollection() {
        if (!(this instanceof BizCollectionProductListActivity)) {
            return;
        }
        BizCollectionProductListActivity screen = (BizCollectionProductListActivity) this;
        screen.collectionViewModel.collectionId = collectionId;
        screen.collectionViewModel.load(false);
        Map<String, String> names = new HashMap<>();
        for (CatalogItem product : (List<CatalogItem>) screen.collectionViewModel.productsLive.getValue()) {
            names.put(product.productId, product.name);
        }
        ((ReorderAdapter) adapter).names = names;
        CollectionData collection = screen.collectionCache.getCollection(jid, collectionId);
        if (collection != null) {
            setTitle(collection.name);
            ((ReorderAdapter) adapter).updateCollection(collection, collection.products);
        }
    }

    /** Reloads the list after a collection screen came back with a change. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            loadCollection();
        }
    }

    /** Called when the list enters or leaves its edit (reorder) mode. */
    public void onEditModeChanged(boolean isEditing) {
    }

    /** Ends the selection's effects on the list: the list is read again. */
    public void finishSelection() {
        loadCollection();
    }

    public void showToast(int messageRes) {
        toastHelper.showToast(messageRes, 0);
    }

    /** Starts the support action mode with the callback. */
    public ActionModeHelper startActionMode(ActionModeCallback callback) {
        return new ActionModeHelper(startSupportActionMode(callback));
    }
}
