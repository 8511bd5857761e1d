package app.core;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;
import com.lanvedor.jid.UserJid;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the catalog list screens: the product list of the business in `jid`, its loader and
 * tracker, and the view members the screens read. The catalog is the one of the jid passed as
 * the "cache_jid" extra, or the own catalog; a "chat_jid" extra makes the screen the read-only
 * product picker for that chat.
 */
public class CatalogPickerController extends CatalogBaseActivity {
    public RecyclerView recyclerView;
    public ProductListController productListController;
    public CatalogTrackerHelper trackerHelper;
    public UserJid jid;
    public UserJid catalogJid;
    public UserJid businessJid;
    public WamLogger wamLogger;
    public CatalogLoader catalogLoader;
    public CatalogProductSource catalogAdapter;
    public AccountInfo intentHelper;
    public ActivityNavigator messenger;
    public SharedPreferences sharedPreferences;
    public AbProperties abPropsConfig;
    public CatalogHelper catalogHelper;
    public HoursController hoursController;
    public CatalogLoader catalogManager;
    public SendEventSender eventSender;

    /**
     * True once the catalog state has been refreshed for the screen, which is when the options
     * menu shows its items.
     */
    public boolean isActive;

    // Injected by the screens; kept for their collaborators.
    public Object listView;
    public Object lazyCache;
    public Object flags;
    public CatalogSessionStore catalogSessionStore;
    public Object businessProfileStore;
    public Object catalogSource;
    public RefreshTracker refreshTracker;
    public CatalogListPresenter catalogListPresenter;
    public Object container;
    public ComplianceStore complianceStore;
    public ProductCatalogLoader profileLoader;
    public Object titleFormatter;
    public Object onboardingRoot;
    public UpsellProvider upsellProvider;

    /**
     * Sets up the list screen after the injection that runs in `super.onCreate`: the catalog's
     * jid, the product list, and the views the screen reads, then refreshes the catalog state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_product_catalog_list);
        if (intentHelper == null) {
            intentHelper = accountInfo;
        }
        if (catalogLoader == null) {
            catalogLoader = ActivityCImpl.getCatalogLoader(ActivityComponentProvider.getComponent(this).activityCImpl);
        }
        if (trackerHelper == null) {
            trackerHelper = new CatalogTrackerHelper();
        }
        UserJid extraJid = getIntent().getParcelableExtra("cache_jid");
        jid = extraJid != null ? extraJid : MeManager.getPhoneJid(intentHelper);
        catalogJid = jid;
        businessJid = jid;
        messenger = new ActivityNavigator(this);
        if (navigator == null) {
            navigator = messenger;
        }
        sharedPreferences = ActivityUtils.getPrefs(this);
        List<String> enabledFlags = new ArrayList<>();
        for (Map.Entry<String, ?> flag : abProps.values.getAll().entrySet()) {
            if (Boolean.TRUE.equals(flag.getValue())) {
                enabledFlags.add(flag.getKey());
            }
        }
        abPropsConfig = new FeatureConfig(enabledFlags);
        catalogManager = catalogLoader;
        catalogAdapter = new CatalogProductSource(catalogLoader);
        productListController = new ProductListController();
        productListController.itemSource = () -> catalogLoader.getProducts(jid);
        recyclerView = findViewById(R.id.product_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(productListController.adapter);
        if (this instanceof BizCatalogListActivity) {
            BizCatalogListActivity screen = (BizCatalogListActivity) this;
            screen.selectedProductIds = new ArrayList();
            screen.productListView = recyclerView;
            screen.onboardingContainer = (FrameLayout) findViewById(R.id.onboarding_container);
            screen.sendButton = (SendButton) findViewById(R.id.send);
            screen.chatKey = getIntent().getParcelableExtra("chat_jid");
            productListController.isSelected = productId -> screen.selectedProductIds.contains(productId);
            productListController.productListener = (productId, held) -> {
                // A hold, or a tap while selecting or picking, selects; another tap opens the product.
                if (held || isReadOnly() || screen.hasSelectedProducts()) {
                    screen.toggleProductSelection(productId, false);
                    productListController.adapter.notifyDataSetChanged();
                } else {
                    screen.openedProductId = productId;
                    startActivityForResult(new Intent().setClassName(this, "com.lanvedor.businessproduct.view.activity.BizProductActivity")
                            .putExtra("cache_jid", jid).putExtra("product_id", productId), 0);
                }
            };
        }
        onStartTracking();
    }

    /**
     * The catalog state is refreshed once the screen's own onCreate has run, since the screens
     * read their view models there.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        refreshCatalogState();
    }

    /**
     * The screen is the read-only product picker when it was opened for a chat.
     */
    public boolean isReadOnly() {
        return getIntent().hasExtra("chat_jid");
    }

    /**
     * Whether the ads entry belongs on this screen: the own catalog, outside the picker.
     */
    public boolean hasAdsEntry() {
        return !isReadOnly() && jid != null && jid.equals(MeManager.getPhoneJid(intentHelper));
    }

    public void showLoading(int messageId) {
        showProgressMessage(messageId);
    }

    public void showToast(int messageId) {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Ends a running progress and reloads the list, so that the selection marks are cleared.
     */
    public void clearSelection() {
        dismissProgress();
        productListController.refresh();
    }

    public void reloadCatalog() {
        catalogAdapter.load(jid);
        productListController.refresh();
    }

    /**
     * Starts the support action mode with the callback and returns its controller.
     */
    public ActionModeController startActionModeCompat(ActionModeCallback actionModeCallback) {
        ActionMode mode = startSupportActionMode(actionModeCallback);
        return new ActionModeController(mode);
    }

    /** Share sends the link of the catalog to another app. */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() != R.id.menu_share) {
            return super.onOptionsItemSelected(item);
        }
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.catalog_share_text, "https://wa.me/c/" + jid.user));
        startActivity(Intent.createChooser(share, getString(R.string.menu_share)));
        return true;
    }

    /**
     * Marks the start of the screen's load for the tracker.
     */
    public void onStartTracking() {
        trackerHelper.markStep(0);
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    /**
     * Reloads the catalog of `jid` and rebuilds the list; the options menu is rebuilt with it.
     */
    public void refreshCatalogState() {
        isActive = true;
        reloadCatalog();
        invalidateOptionsMenu();
    }
}
