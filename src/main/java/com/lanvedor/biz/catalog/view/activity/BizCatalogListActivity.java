/*
 * Shows a business's product catalog as a list in which products can be multi-selected under an
 * action mode, and routes the user to catalog editing, catalog creation, collections, settings and
 * an ads center. In read-only mode it acts as a picker with a send button; otherwise it shows
 * onboarding until a catalog exists. When compliance enforcement applies, editing and creation
 * first pass a compliance check. If the cached detail and address are both present the check runs
 * at once; otherwise the code waits for the compliance view model, and onActivityResult resumes
 * the chosen action. The selection list, publicSelectedCount and actionMode are shared state kept
 * in step by toggleProductSelection and carried across recreation through onSaveInstanceState and
 * onCreate.
 */
package com.lanvedor.biz.catalog.view.activity;

import app.core.AbProps;
import app.core.AccessibilityUtils;
import androidx.appcompat.app.ActionBar;
import app.core.ActionModeCallback;
import app.core.ActionModeCallbackImpl;
import app.core.ActionModeController;
import app.core.ActionRunnable;
import app.core.ActivityCImpl;
import app.core.ActivityComponent;
import app.core.ActivityComponentProvider;
import app.core.ActivityInitUtils;
import app.core.ActivityInjector;
import app.core.ActivityNavigator;
import app.core.ActivityToolbarUtils;
import app.core.ActivityUtils;
import app.core.AdAccount;
import app.core.AdsCenterListener;
import app.core.AdsLogger;
import app.core.AndroidCompat;
import app.core.AnimationUtils;
import app.core.ArgUtils;
import app.core.Asserts;
import app.core.Attribute;
import app.core.BizActionRunner;
import app.core.BusinessComplianceDetail;
import app.core.CartItemTracker;
import app.core.CatalogAnalytics;
import app.core.CatalogChangeListener;
import app.core.CatalogChangeListenerImpl;
import app.core.CatalogCreateCallback;
import app.core.CatalogCreateHelper;
import app.core.CatalogCreateTask;
import app.core.CatalogInfoProvider;
import app.core.CatalogItem;
import app.core.CatalogListPresenter;
import app.core.CatalogListener;
import app.core.CatalogLoadingItem;
import app.core.CatalogPickerController;
import app.core.CatalogRepository;
import app.core.CatalogSessionStore;
import app.core.CatalogSessionTracker;
import app.core.CatalogStore;
import app.core.CatalogTitleFormatter;
import app.core.CatalogUiUtils;
import app.core.CatalogViewModel;
import app.core.CategoryStore;
import app.core.Checks;
import app.core.ChatInfo2;
import app.core.ChatKey;
import app.core.ClickListenerHolder;
import app.core.Clock;
import app.core.ComplianceStore;
import app.core.ComplianceValidator;
import app.core.ContactNameFormatter2;
import app.core.DebugFlags;
import app.core.Dispatcher;
import app.core.EditBusinessProfileViewModel;
import app.core.EventListenerRegistry;
import app.core.ExceptionFactory;
import app.core.ExperimentConfig;
import app.core.FeatureConfig;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.core.IntentUtils;
import app.core.ItemsHolder;
import app.core.LiveDataBinder;
import app.core.LogUtils;
import app.core.MeManager;
import app.core.MenuOpenRunnable;
import app.core.Node;
import app.core.ObserverImpl;
import app.core.OptionalProvider;
import app.core.PreferenceUtils;
import app.core.ProductCatalogContract;
import app.core.ProductCatalogLoader;
import app.core.ProductSelectionHost;
import app.core.ProductToggleListener;
import app.core.ProductsDeletedListener;
import app.core.ProfileComponentFactory;
import app.core.ProfileDataBinder;
import app.core.ProfileInfo;
import app.core.ProfileIntentFactory;
import app.core.ProfileJidUtils;
import app.core.RefreshTracker;
import app.core.RequestIdGenerator;
import app.core.ScreenLoadTracker;
import app.core.ScreenRequest;
import app.core.SendButton;
import app.core.ShimmerViewFinder;
import app.core.StreetAddress;
import app.core.Strings;
import app.core.TemplateResolver;
import app.core.ToolbarHelper;
import app.core.UpsellProvider;
import app.core.ViewFactory;
import app.core.ViewFinder2;
import app.core.ViewModelFactory;
import app.core.ViewModelProviderHelper;
import app.core.ViewModelProviderHolder;
import app.core.ViewUtils;
import app.core.ViewUtils2;
import app.core.WamLogger;
import app.core.XmppMessageSender;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.adscreation.lwi.util.upsell.CtwaProductUpseller;
import com.lanvedor.adscreation.lwi.viewmodel.upsell.CtwaProductUpsellTriggerViewModel;
import com.lanvedor.biz.catalog.view.AspectRatioFrameLayout;
import com.lanvedor.biz.catalog.view.CatalogHeader;
import com.lanvedor.biz.compliance.viewmodel.BusinessComplianceViewModel;
import com.lanvedor.businessproduct.view.fragment.CartOnboardingDialogFragment;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.jid.UserJid;
import com.lanvedor.util.Log;
import com.lanvedor.w4y.R;

import java.util.Arrays;
import java.util.List;

/**
 * Through its interfaces the activity exposes its selection to collaborators via
 * getSelectedProductIds and hasSelectedProducts, and receives per-product toggles and deletion
 * outcomes.
 */
public class BizCatalogListActivity extends CatalogPickerController implements
        ProductSelectionHost,
        ProductToggleListener,
        ProductsDeletedListener,
        ProductCatalogContract
{
    public CatalogStore catalogStore; 
    public ContactNameFormatter2 quantityFormatter; 
    /**
     * Launched from the ads center menu item, with an AdsCenterListener bound to this activity.
     */
    public BizActionRunner adsCenterLauncher; 
    public CatalogInfoProvider catalogInfoProvider;
    public CategoryStore cartStore; 

    public CatalogCreateHelper catalogCreateHelper; 
    public EventListenerRegistry eventListenerRegistry; 
    public CatalogAnalytics catalogAnalytics; 
    public CatalogViewModel catalogViewModel; 
    public ViewModelProviderHolder viewModelProvider;
    /**
     * Created in onCreate for the current jid; loadBusinessDetails binds its settings under keys
     * 18 and 19 and observes its result.
     */
    public EditBusinessProfileViewModel productCatalogLoader;
    public ViewModelFactory viewModelFactory;
    public BusinessComplianceViewModel complianceViewModel;

    public CtwaProductUpseller productUpseller; 
    public CatalogChangeListener catalogChangeListener;
    public ActionModeCallback actionModeCallback;
    /**
     * Read in onCreate; AB flag 4046 decides whether the upsell fragment is attached at all.
     */
    public ExperimentConfig featureFlags; 
    public OptionalProvider adsCenterHolder;
    /**
     * Started when the first product is selected, and finished when the selection empties, after a
     * deletion, or when catalog editing starts with a selection.
     */
    public ActionModeController actionMode;
    /**
     * Stays null until updateOnboardingView first inflates the onboarding layout;
     * onConfigurationChanged uses its null state to skip header handling.
     */
    public View onboardingView;
    public FrameLayout onboardingContainer;
    /**
     * Ids of the selected products; its size drives the action mode title, and it is saved as a
     * String array under "selectedProducts".
     */
    public List selectedProductIds;
    public ChatKey chatKey;
    /**
     * Saved and restored with the instance state, and compared only in the debug check for request
     * code 0.
     */
    public String openedProductId;
    public RecyclerView productListView;
    public CatalogListener catalogListener;
    public SendButton sendButton;

    public Dispatcher eventDispatcher;
    public RequestIdGenerator requestIdGenerator;
    public CatalogTitleFormatter catalogTitleFormatter;
    public CartItemTracker cartItemTracker;
    public XmppMessageSender xmppMessageSender;
    public CatalogRepository catalogRepository;
    public ScreenLoadTracker screenLoadTracker;

    public CatalogSessionTracker catalogSessionTracker; 
    /**
     * Wraps action 11 and runs each time an options menu opens.
     */
    public MenuOpenRunnable menuOpenRunnable;
    public long lastRefreshTime;
    /**
     * Set by createCatalogTag and saved across recreation; when restored as true, onCreate reloads
     * the catalog and refreshes the list.
     */
    public boolean isCatalogCreationInProgress;
    /**
     * Guards injectDependencies so the component fields are assigned only on the first call.
     */
    public boolean isInjected = false; 
    public AdsLogger catalogListController; 

    /**
     * Set as soon as loadBusinessDetails asks for compliance, so observeComplianceResult does not
     * start a second fetch.
     */
    public boolean complianceRequested;
    /**
     * Changed by toggleProductSelection only when its isEmptySelection argument is false; crossing
     * between positive and non-positive invalidates the action mode menu.
     */
    public int publicSelectedCount;

    /**
     * Recomputed on every refreshCatalogState; when false, editCatalogWithComplianceCheck goes
     * straight to editing.
     */
    public boolean isCatalogEnforced;
    public boolean adsCenterVisible;
    /**
     * After a scan in markVisibleItemsShown finds a row of view type 17, this flag makes every
     * later call return without scanning.
     */
    public boolean productTagSent; 

    /**
     * Cached compliance data used by ComplianceValidator; filled from request codes 2 and 3 and
     * from saved state, and saved again in onSaveInstanceState.
     */
    public BusinessComplianceDetail businessComplianceDetail; 
    public StreetAddress businessStreetAddress;

    public BizCatalogListActivity()
    {
        // The int constructor runs first, so the injection listener is registered before any of
        // the fields below are set.
        this(0);
        productTagSent = false;
        businessComplianceDetail = null;
        businessStreetAddress = null;
        complianceRequested = false;
        isCatalogEnforced = false;
        // Both objects hold a reference to this activity; the listener is registered in onCreate
        // and unregistered in onDestroy.
        catalogChangeListener = new CatalogChangeListenerImpl(this, 0);
        actionModeCallback = new ActionModeCallbackImpl(this, 0);
    }

    // Registers the dependency injection hook for this activity.
    public BizCatalogListActivity(int i)
    {
        ActivityInitUtils.addInjectionListener(this, 38);
    }

    /**
     * Static and synchronized on the activity, so concurrent calls cannot both scan before the
     * flag is set. It checks each row up to the last visible position and logs event 16 with the
     * current catalog id for every row of view type 17 found in that scan. If the layout manager
     * is missing nothing is logged and the flag stays false, so a later call can still try.
     */
    public static void markVisibleItemsShown(BizCatalogListActivity activity)
    {
        CatalogItem item; 
        int firstVisible;
        LinearLayoutManager layoutMgr;

        synchronized (activity) {
            if (!activity.productTagSent) {
                layoutMgr = (LinearLayoutManager) ((CatalogPickerController) activity).recyclerView.getLayoutManager();
                if (layoutMgr != null) {
                    firstVisible = 0;
                    // Scans from position 0, not from the first visible row, up to the index
                    // returned by `findLastVisibleItemPosition()`.
                    while (firstVisible <= layoutMgr.findLastVisibleItemPosition()) {
                        item = (CatalogItem)
                                ViewUtils.getItemAt(((ItemsHolder) ((CatalogPickerController) activity).productListController).items, firstVisible);
                        if (item.viewType ==  17) {
                            activity.productTagSent = true;
                            activity.catalogListController.logEvent(
                                    16,
                                    ((CatalogPickerController) activity).trackerHelper.catalogId
                            );
                        }
                        firstVisible ++;
                    }
                }
            }
        }
    }

    /**
     * Marks tracker step 1 and opens the profile editor with request code 1; onActivityResult
     * answers that code by re-evaluating the onboarding view.
     */
    public final void startCatalogEdit()
    {
        trackerHelper.markStep(1);
        Intent editIntent = ProfileIntentFactory.createIntent(this, jid, null);
        startActivityForResult(editIntent, 1);
        // A running action mode is closed when editing starts, so the selection UI does not
        // survive into the editor.
        if (IntentUtils.hasItems(selectedProductIds)) {
            actionMode.finish();
        }
    }

    /**
     * Compliance gating applies only to a business profile while isCatalogEnforced is set. With
     * both cached values present it checks at once via startComplianceEdit(1); otherwise
     * observeComplianceResult(1) defers the decision until the view model reports. The argument 1
     * selects the edit path, while 0 would select catalog creation.
     */
    public final void editCatalogWithComplianceCheck()
    {
        if (ProfileJidUtils.isBusinessProfile(jid.user) && isCatalogEnforced) {
            if (businessComplianceDetail != null && businessStreetAddress != null) {
                startComplianceEdit(1);
                return;
            }
            observeComplianceResult(1);
            return;
        }
        startCatalogEdit();
    }

    // Sends the product_catalog_create request for the current catalog session.
    public final void createCatalogTag()
    {
        wamLogger.logEvent(774769395, "catalog_create_tag", "BizCatalogListActivity");
        trackerHelper.markStep(13);
        // Set before the request is sent, so a recreated activity sees the flag in saved state and
        // reloads the catalog.
        isCatalogCreationInProgress = true;
        showLoading(R.string.loading_spinner);
        CatalogCreateHelper createHelper = catalogCreateHelper;
        CatalogCreateCallback catalogCreateCallback = new CatalogCreateCallback(this);
        // A fresh CatalogCreateTask is assembled from the helper's app component rather than from
        // this activity's injected fields; the CatalogCreateCallback built on this activity is
        // handed the task's outcome.
        ActivityCImpl appComponent = createHelper.activityModule.appComponent;
        AbProps abProps = ActivityCImpl.getAbProps(appComponent);
        WamLogger logger = ActivityCImpl.getWamLogger(appComponent);
        RequestIdGenerator idGenerator = ActivityCImpl.getRequestIdGenerator(appComponent);
        XmppMessageSender sender = ArgUtils.getXmppMessageSender(appComponent);
        CatalogCreateTask catalogCreateTask = new CatalogCreateTask(
                catalogCreateCallback,
                abProps,
                sender,
                idGenerator,
                logger
        );
        String sessionId = trackerHelper.catalogId;
        catalogCreateTask.wamLogger.logPoint("catalog_create_tag");
        String requestId = catalogCreateTask.requestIdGenerator.nextId();
        XmppMessageSender messageSender = catalogCreateTask.messageSender;
        // Builds a product_catalog_create node with a "version" attribute of "1" and one
        // catalog_session_id child carrying trackerHelper.catalogId.
        Attribute[] createAttributes = new Attribute[1];
        int index = Attribute.setFirst("version", "1", createAttributes) ? 1 : 0;
        Node[] children = new Node[1];
        children[index] = new Node("catalog_session_id", sessionId, null);
        Node createNode = Node.create("product_catalog_create", createAttributes, children);
        // The enclosing iq carries id, xmlns "w:biz:catalog" and type "set"; the same requestId is
        // also passed to sendIq so a reply can be matched to this task.
        Attribute[] iqAttributes = new Attribute[4];
        Attribute.put("id", requestId, iqAttributes, index);
        Attribute.put("xmlns", "w:biz:catalog", iqAttributes, 1);
        Attribute.append("type", "set", iqAttributes);
        // The task itself is given as the handler; the last argument is read from AB prop 1556
        // each time a request is sent.
        boolean success = messageSender.sendIq(
                catalogCreateTask,
                Node.newIq(createNode, iqAttributes),
                requestId,
                189,
                catalogCreateTask.abProps.getInt(1556)
        );
        LogUtils.logResult("smb/send-create-catalog success:", AndroidCompat.newStringBuilder(), success);
    }

    /**
     * Does nothing for non-business profiles. Each piece of missing data is requested separately:
     * the street address through two profile bindings and an observer on the loader's result, and
     * compliance through the compliance view model and an observer on its status.
     */
    public final void loadBusinessDetails()
    {
        if (ProfileJidUtils.isBusinessProfile(jid.user)) {
            if (businessStreetAddress == null) {
                ProfileDataBinder.bindProfile(
                        productCatalogLoader.settings,
                        productCatalogLoader,
                        19
                );
                ProfileDataBinder.bindProfile(
                        productCatalogLoader.settings,
                        productCatalogLoader,
                        18
                );

                Clock.observe(
                        this,
                        productCatalogLoader.result,
                        55
                );
            }

            if (businessComplianceDetail == null) {
                // The flag is raised before the fetch starts, so observeComplianceResult, which
                // checks it, does not request again while this fetch is pending.
                complianceRequested = true;

                complianceViewModel.fetchCompliance(jid);

                Clock.observe(
                        this,
                        complianceViewModel.status,
                        53
                );
            }
        }
    }

    public final void updateOnboardingView()
    {
        // When a catalog exists or is pending, or the screen is read-only, the product list is
        // shown and any onboarding view is hidden; otherwise onboarding replaces the list.
        if (super.catalogLoader.hasCatalog(jid)
                || super.catalogLoader.hasPendingCatalog(jid)
                || isReadOnly()) {
            View view; 

            view = onboardingView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            view = productListView;
            if (view == null) {
                return;
            }
            view.setVisibility(View.VISIBLE);
            return;
        }

        // The onboarding layout is inflated only once; later calls just toggle visibility on the
        // existing view.
        if (onboardingView == null) {
            View view; 

            // attachToRoot is true, so the inflated layout becomes a child of onboardingContainer
            // and the lookups below search inside it.
            getLayoutInflater().inflate(
                    R.layout.catalog_onboarding,
                    onboardingContainer,
                    true
            );

            onboardingView = ShimmerViewFinder.findView(
                    onboardingContainer,
                    R.id.catalog_onboarding
            );

            setupHeader(
                    (CatalogHeader) ShimmerViewFinder.findView(
                            onboardingContainer,
                            R.id.catalog_list_header
                    )
            );

            Checks.setVisibility(
                    onboardingContainer,
                    R.id.onboarding_terms,
                    View.GONE
            );

            // Listener action 41 is bound to the add-new-item container after its touch target is
            // set up.
            ClickListenerHolder clickListener = new ClickListenerHolder(this, 41);
            view = ShimmerViewFinder.findView(
                    onboardingContainer,
                    R.id.onboarding_add_new_item_container
            );  

            ViewUtils2.setupTouchTarget(view);

            view.setOnClickListener(
                    clickListener
            );
        }
        onboardingView.setVisibility(View.VISIBLE);
        
        View view; 
        view = productListView;
        if (view == null) {
            return;
        }
        view.setVisibility(View.GONE);

    }

    /**
     * Enables the send button when the catalog is visible and exactly one of "not read-only" and
     * "has selection" holds. Read-only with a selection gives false XOR true, so it is enabled;
     * read-only with no selection gives false XOR false, so it is disabled; editable with no
     * selection gives true XOR false, so it is enabled; editable with a selection gives true XOR
     * true, so it is disabled.
     */
    public final void updateSendButton()
    {
        // onCreate sets a content description only in its read-only branch, so this guard leaves
        // alone a button without one; before onboardingContainer exists nothing is changed.
        if ((sendButton != null && sendButton.getContentDescription() == null)
            || onboardingContainer == null
        )
            return;

        if (
            super.catalogLoader.isCatalogVisible(jid)
            && (!isReadOnly() ^ IntentUtils.hasItems(selectedProductIds))
        )
            sendButton.setSendEnabled(true);
        else
            sendButton.setSendDisabled(true);
    }

    /**
     * A nonzero argument means the edit path and zero the create path. If the cached data is valid
     * the chosen action runs at once. Otherwise the compliance editor opens with
     * "business_compliance_has_next" set, using request code 2 for edit and 3 for create, so
     * onActivityResult can resume the matching action.
     */
    public final void startComplianceEdit(int activityForResultId)
    {
        boolean isComplianceValid = ComplianceValidator.isComplianceValid(
                businessComplianceDetail,
                businessStreetAddress
        );

        if (isComplianceValid) {
            if (activityForResultId != 0) {
                startCatalogEdit();
            }
            else
                createCatalogTag();
        }
        else {
            UserJid userJid = jid;
            BusinessComplianceDetail complianceDetail = businessComplianceDetail;
            Intent complianceIntent = IntentUtils.newIntent();
            complianceIntent.putExtra("EXTRA_CACHE_JID", userJid);
            complianceIntent.putExtra("business_compliance", complianceDetail);
            complianceIntent.setClassName(
                    getPackageName(),
                    "com.lanvedor.biz.compliance.view.activity.EditBusinessComplianceEnforcedActivity"
            );
            Intent nextIntent = complianceIntent.putExtra("business_compliance_has_next", true);
            navigator.startForResult(
                    this,
                    nextIntent,
                    activityForResultId != 0 ? 2 : 3
            );
        }
    }

    /**
     * Starts loading when no compliance request has been made yet. Observers left by earlier calls
     * are removed first, so repeated taps leave one observer, which is given the chosen request
     * id.
     */
    public final void observeComplianceResult(int activityForResultId)
    {
        if (ProfileJidUtils.isBusinessProfile(jid.user)
                && !complianceRequested
        ) {
            loadBusinessDetails();
        }
        complianceViewModel.validationResult.removeObservers(this);
        complianceViewModel.validationResult.observe(
                this,
                new ObserverImpl(
                        this,
                        activityForResultId,
                        0
                )
        );
    }

    /**
     * Header height is the screen width divided by the header's aspect ratio. It is shown only
     * with profile info present, a height below one third of the screen height (integer division),
     * and an orientation other than 2, which is Configuration.ORIENTATION_LANDSCAPE. Example:
     * width 1080 with ratio 2 gives 540, and a height of 2000 gives a limit of 666, so the header
     * is set up.
     */
    public final void setupHeader(CatalogHeader header)
    {
        Point point = Clock.getDisplaySize(this);
       
        PhoneUserJid myJid = MeManager.getPhoneJid(intentHelper);
        ProfileInfo profile = MeManager.getProfileInfo(this);
        double ratio = point.x / ((AspectRatioFrameLayout) header).aspectRatio;
        if (profile != null && ratio < point.y / 3 && AndroidCompat.getConfiguration(this).orientation != 2) {
            header.setUp(myJid);
            return;
        }
        // 8 is View.GONE, so the header takes no space when any check fails.
        header.setVisibility(8);
     }

    @Override
    public AdAccount getProductListProvider() {
        return catalogAdapter.load;
    }

    @Override
    public List getSelectedProductIds() {
        return selectedProductIds;
    }

    @Override
    public boolean hasSelectedProducts() {
        return IntentUtils.hasItems(selectedProductIds);
    }

    /**
     * A result of 0 or 1 shows one of two error toasts and records event 9; any other value
     * records event 8 and shows a plural message based on the list size. Every result finishes the
     * action mode, but the "delete_product_tag" flag is logged as true only for result 2.
     */
    @Override
    public void onProductsDeleted(int result)
    {
        clearSelection();
        int messageId;

        if (result == 0)
        {
            messageId = R.string.catalog_delete_error;
            showToast(messageId);

            trackerHelper.record(
                    9,
                    selectedProductIds.size()
            );
        }
        else if (result == 1)
        {
            messageId = R.string.catalog_delete_error_other;
            showToast(messageId);

            trackerHelper.record(
                    9,
                    selectedProductIds.size()
            );
        }
        else
        {
            trackerHelper.record(
                    8,
                    selectedProductIds.size()
            );
            ActivityNavigator messenger = this.messenger;
            Resources resources = getResources();
            int plurals = R.plurals.fmt_limit;
            Object[] objArray = new Object[1];
            ExceptionFactory.fillArgs(selectedProductIds, objArray, 0);
            messenger.showMessage(
                    resources.getQuantityString(
                            plurals,
                            selectedProductIds.size(),
                            objArray
                    ),
                    0
            );
        }
        actionMode.finish();

        wamLogger.logFlag("delete_product_tag", result == 2);
    }

    /**
     * Adds or removes productId, so toggling the same id twice restores the selection. The first
     * selection starts the action mode, and emptying the selection finishes it; in both cases the
     * first CatalogLoadingItem, if any, is removed from the list. Otherwise the title is updated
     * to the new count, e.g. selecting a third product shows 3.
     */
    @Override
    public void toggleProductSelection(String productId, boolean isEmptySelection)
    {
        int position; 

        if (!IntentUtils.hasItems(selectedProductIds)) {
            ActionModeController actionModeCtrl = startActionModeCompat(actionModeCallback);
            actionMode = actionModeCtrl;

            position = 0;
            while (position < ((ItemsHolder)productListController).items.size()) {
                if (((ItemsHolder)productListController).items.get(position) instanceof CatalogLoadingItem) {
                    productListController.removeAt(position);
                    break;
                }
                position ++;
            }
        }

        boolean productIdContainsCheck = selectedProductIds.contains(productId);
        // The state is captured before the change so the menu is invalidated only when
        // Strings.isPositive gives a different answer afterwards, not on every toggle.
        boolean isPublicCountBefore = Strings.isPositive(publicSelectedCount);
        if (productIdContainsCheck) {
            if (!isEmptySelection) {
                publicSelectedCount = publicSelectedCount - 1;
            }
            selectedProductIds.remove(productId);

        } else {
            if (!isEmptySelection)
            {
                publicSelectedCount = publicSelectedCount + 1;
            }
            selectedProductIds.add(productId);
        }    

        if (selectedProductIds.isEmpty()) {
            actionMode.finish();
            
            position = 0;
            while (position < ((ItemsHolder)productListController).items.size()) {
                if (((ItemsHolder)productListController).items.get(position) instanceof CatalogLoadingItem) {
                    productListController.removeAt(position);
                    break;
                }
                position ++;
            } 
        }
        else
        {
            if (isPublicCountBefore != Strings.isPositive(publicSelectedCount)) {
                actionMode.invalidate();
            }
            CatalogUiUtils.updateActionModeTitle(
                    actionMode,
                    cartItemTracker.getLocale(),
                    selectedProductIds.size()
            );
            
        }
        // Selection changes can flip the XOR in updateSendButton, so the button is re-evaluated
        // after every toggle.
        updateSendButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // -1 is Activity.RESULT_OK. Request code 0 is checked only when DebugFlags.enabled is on,
        // and only logs when the returned product id differs from openedProductId; this code never
        // reaches the superclass.
        if (requestCode == 0) {
            if (DebugFlags.enabled && resultCode == -1) {
                String currentViewingProductId = data.getStringExtra("current_viewing_product_id");
                if (!currentViewingProductId.equals(openedProductId)) {
                    Log.i("catalog-edit-activity/onActivityResult/productIdMismatch");
                }
            }
        } else {
            // Codes 2 and 3 come from startComplianceEdit; the returned compliance data is cached
            // whatever the result code, but the edit or create step runs only on RESULT_OK with
            // valid data.
            if (requestCode == 1) {
                updateOnboardingView();
            }
            else if (requestCode == 3)
            {
                businessComplianceDetail = (BusinessComplianceDetail)data.getParcelableExtra("business_compliance");
                businessStreetAddress = (StreetAddress)data.getParcelableExtra("business_street_level_address");
                if (resultCode == -1 && ComplianceValidator.isComplianceValid(
                        businessComplianceDetail,
                        businessStreetAddress)) {
                    createCatalogTag();
                }
            }
            else if (requestCode == 2)
            {
                businessComplianceDetail = (BusinessComplianceDetail)data.getParcelableExtra("business_compliance");
                businessStreetAddress = (StreetAddress)data.getParcelableExtra("business_street_level_address");
                if (resultCode == -1 && ComplianceValidator.isComplianceValid(
                    businessComplianceDetail,
                    businessStreetAddress)) {
                    startCatalogEdit();
                }
            }
            else if (requestCode == 4) {
                if (resultCode == -1) {
                    catalogAdapter.load(jid);
                    productListController.refresh();
                }
            }
            else
                super.onActivityResult(
                        requestCode,
                        resultCode,
                        data
                );
        }
    }

    /**
     * Runs only after onboarding has been inflated. Landscape hides the header; in portrait a
     * header that was never set up goes through setupHeader, which applies its own size and
     * profile checks instead of simply becoming visible.
     */
    @Override
    public void onConfigurationChanged(Configuration config)
    {
        super.onConfigurationChanged(config);
        if (onboardingView != null) {
            View header = ShimmerViewFinder.findView(
                    onboardingContainer,
                    R.id.catalog_list_header
            );

            int visibility;
            if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                visibility = View.GONE;
            } else {
                if (!((CatalogHeader) header).isSetUp) {
                    setupHeader((CatalogHeader) header);
                    return;
                }
                visibility = View.VISIBLE;
            }
            header.setVisibility(visibility);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Read-only mode titles the screen with the chat's formatted name, picking the string by
        // chatInfo.isEnabled(), and turns the send button into a working control with click action
        // 39; editable mode uses the catalog list title and disables sending.
        if (isReadOnly()) {

            ChatInfo2 chatInfo = catalogTitleFormatter.getChatInfo(chatKey);
            int titleId = chatInfo.isEnabled() ?
                    R.string.business_catalog_ads_non_interactive_catalog_title_formatted : 
                    R.string.product_picker_title;
            Object[] nameObj = new Object[1];
            ContactNameFormatter2.format(quantityFormatter, chatInfo, nameObj, 0);
            String title = getString(
                    titleId,
                    nameObj
            );
            setTitle(title);
            ActionBar supportActionBar = getSupportActionBar(); 
            if (supportActionBar != null) {
                supportActionBar.setTitle(title);
            }

            AccessibilityUtils.setContentDescription(
                    this,
                    sendButton,
                    R.string.send
            );

            sendButton.setImageResource(R.drawable.input_send);

            ClickListenerHolder.bindClickListener(sendButton, this, 39);
        } else {
            String title = getString(R.string.catalog_list_title);
            setTitle(title);
            ActionBar supportActionBar = getSupportActionBar(); 
            if (supportActionBar != null) {
                supportActionBar.setTitle(title);
            }

            sendButton.setSendDisabled(true);
        }

        // Restores the keys written by onSaveInstanceState; the action mode restarts only when a
        // non-empty selection comes back.
        if (savedInstanceState != null) {
            isCatalogCreationInProgress = savedInstanceState.getBoolean("isCatalogCreationInProgress");
            openedProductId = savedInstanceState.getString("openedProductId");
            String[] productIds = savedInstanceState.getStringArray("selectedProducts");
            if (productIds != null) {
                selectedProductIds.clear();
                selectedProductIds.addAll(Arrays.asList(productIds));
                publicSelectedCount = savedInstanceState.getInt("selectedPublicProductsCount");
                if (IntentUtils.hasItems(selectedProductIds)) {
                    actionMode = startActionModeCompat(actionModeCallback);
                }
            }
            // A creation left in progress before recreation triggers a catalog reload and list
            // refresh here.
            if (isCatalogCreationInProgress) {
                catalogAdapter.load(jid);
                productListController.refresh();
            }
            businessComplianceDetail = (BusinessComplianceDetail) savedInstanceState.getParcelable("extra_compliance_detail");
            businessStreetAddress = (StreetAddress) savedInstanceState.getParcelable("extra_street_address");
        }
        ToolbarHelper.setupToolbar((Toolbar) findViewById(R.id.action_bar));

        updateSendButton();

        complianceViewModel = (BusinessComplianceViewModel) ViewModelProviderHelper.getProvider
                (this).get(BusinessComplianceViewModel.class);

        UserJid userJid = jid;
        // The jid must be non-null before the profile view model is built for it.
        Asserts.checkNotNull(userJid);

        productCatalogLoader = ExceptionFactory.createProfileViewModel(this,viewModelFactory, userJid);

        catalogViewModel =
                (CatalogViewModel) ViewFactory.getViewModelProvider(
                        viewModelProvider,
                        this
                ).get(CatalogViewModel.class);

        Clock.observe(
                this,
                catalogViewModel.state,
                54
        );


        // The cart onboarding dialog appears only while the preference key is absent, the screen
        // is editable, there is no ads entry, and the catalog helper agrees; a screen request with
        // parameter 15 is dispatched before showing it.
        if (!Checks.hasKey(ActivityUtils.getPrefs(this), "cart_onboarding_interstitial_shown")
                && !isReadOnly()
                && !hasAdsEntry()
                && catalogHelper.shouldShowCartOnboarding(jid)
        ) {
            CartOnboardingDialogFragment cartOnboardingDialogFragment = new CartOnboardingDialogFragment();

            ScreenRequest screenRequest = ActivityToolbarUtils.newScreenRequest(1);
            AnimationUtils.putParam(screenRequest, 15);

            eventDispatcher.dispatch(screenRequest);
            Clock.showDialog(
                    cartOnboardingDialogFragment,
                    this
            );

            // Writes the flag under sharedPreferences after the dialog is shown.
            ActivityUtils.setBoolean(
                    sharedPreferences,
                    "cart_onboarding_interstitial_shown",
                    true
            );
        }

        catalogSessionTracker.start();
        ActionRunnable actionRunnable = new ActionRunnable(this, 11);
        menuOpenRunnable = new MenuOpenRunnable(actionRunnable);

        // Paired with the unregister in onDestroy, so the listener lives as long as the activity.
        eventListenerRegistry.register(catalogChangeListener);
        boolean isEnabled = featureFlags.abProps.isEnabled(4046);
        if (isEnabled) {
            // A fragment added earlier is restored by the FragmentManager after recreation, so it
            // is looked up by tag and reused; only when none exists is a new one added under
            // "ctwa_product_upseller".
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            CtwaProductUpseller upseller = (CtwaProductUpseller) supportFragmentManager.findFragmentByTag("ctwa_product_upseller");
            if (upseller != null) {

                CtwaProductUpsellTriggerViewModel ctwaProductUpsellTriggerViewModel =
                        upseller.triggerViewModel;

                // A reused upseller must already carry its trigger view model; a null one throws
                // an IllegalStateException.
                if (ctwaProductUpsellTriggerViewModel == null) {
                    throw ActivityUtils.newIllegalState("triggerViewModel");
                }

                LiveDataBinder.observe(
                        ctwaProductUpsellTriggerViewModel.upsellTriggerState,
                        ctwaProductUpsellTriggerViewModel,
                        11
                );

            } else {
                upseller = new CtwaProductUpseller();
                FragmentTransaction transaction = ViewFactory.newPresenter(supportFragmentManager);
                transaction.add(
                        upseller,
                        "ctwa_product_upseller"
                );
                transaction.commit();
            }
            productUpseller = upseller;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(
                R.menu.catalog_list_menu,
                menu
        );

        MenuItem menuItemEdit = menu.findItem(R.id.menu_edit);
        MenuItem menuItemShare = menu.findItem(R.id.menu_share);
        MenuItem menuCollections = menu.findItem(R.id.menu_collections);
        MenuItem menuBusinessDetails = menu.findItem(R.id.menu_business_details);
        MenuItem menuSettings = menu.findItem(R.id.menu_settings);
        MenuItem menuActionAdsCenter = menu.findItem(R.id.ads_center);

        // The ads center title comes from the resolver when one is present, chosen among three
        // strings; otherwise the default manage-ads string is used.
        OptionalProvider adsCenterProxy = adsCenterHolder;
        String title;
        if (adsCenterProxy.isPresent()) {
            TemplateResolver adsCenterTemplateResolver = (TemplateResolver) adsCenterProxy.get();

            title = adsCenterTemplateResolver.resolve(
                    R.string.manage_ads_center,
                    R.string.catalog_manage_ads,
                    R.string.catalog_manage_optimized_ads
            );
        }
        else
        {
            title = getString(R.string.manage_ads_center);
        }

        menuActionAdsCenter.setTitle(title);

        // The edit item uses a custom action view, so its description, touch target and click
        // action 40 are set on that view directly.
        View contentView = AnimationUtils.getActionLayout(menuItemEdit, R.layout.catalog_list_action_bar_custom_view);

        AccessibilityUtils.setContentDescription(
                this,
                contentView,
                R.string.menu_edit
        );

        ViewUtils2.setupTouchTarget(menuItemEdit.getActionView());

        ClickListenerHolder.bindClickListener(menuItemEdit.getActionView(), this, 40);
        boolean isVisible = false;

        // Every optional item starts hidden; share starts visible only for an active, editable
        // screen.
        if (isActive)
            isVisible = !isReadOnly();

        menuItemShare.setVisible(isVisible);
        menuItemEdit.setVisible(false);
        menuCollections.setVisible(false);
        menuBusinessDetails.setVisible(false);
        menuSettings.setVisible(false);

        if (isActive)
        {
            // In read-only mode only the edit item is shown. In editable mode share is always
            // shown, and settings, collections and business details depend on the companion check,
            // AB config entries 381, 451 and 1192, and a business profile.
            if (isReadOnly())
            {
                menuItemEdit.setVisible(true);
            }
            else
            {
                if (
                    !MeManager.isCompanion(this)
                    && ((FeatureConfig)abPropsConfig).configKeys.contains(Integer.toString(381))
                )
                {
                    // 0 is MenuItem.SHOW_AS_ACTION_NEVER, moving share into the overflow whenever
                    // settings is shown.
                    menuItemShare.setShowAsAction(0);
                    menuSettings.setVisible(true);
                }

                if (abPropsConfig.isEnabled(451))
                {
                    menuCollections.setVisible(true);
                }
                menuItemShare.setVisible(true);

                if (
                    !MeManager.isCompanion(this)
                    && abPropsConfig.isEnabled(1192)
                    && ProfileJidUtils.isBusinessProfile(
                            jid.user
                    )
                )
                {
                    menuBusinessDetails.setVisible(true);
                }
            }
        }
        // The ads center entry is shown only when some other menu item is visible and the device
        // is not a companion; showing it records "lwi_ads_entry_shown" in the default preferences.
        adsCenterVisible = menuItemShare.isVisible() ||
                        menuItemEdit.isVisible()
                        || menuCollections.isVisible()
                        || menuBusinessDetails.isVisible()
                        || menuSettings.isVisible();

        menuActionAdsCenter.setVisible(
                adsCenterVisible && !MeManager.isCompanion(this)
        );

        if (menuActionAdsCenter.isVisible())
        {
            ActivityUtils.putBooleanPref(
                    PreferenceUtils.getDefault(this),
                    "lwi_ads_entry_shown",
                    true
            );
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy()
    {
        // The listener is removed before super.onDestroy, and step 14 is recorded on the screen
        // load tracker after it.
        eventListenerRegistry.unregister(catalogChangeListener);
        super.onDestroy();
        screenLoadTracker.markStep(14);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu)
    {
        menuOpenRunnable.run();
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Settings opens CatalogSettingsActivity with ACTION_VIEW, and collections uses request
        // code 4 so a reload follows on success. Business details opens the compliance editor
        // without "business_compliance_has_next" and without waiting for a result.
        int itemId = item.getItemId();
        if (R.id.menu_settings == itemId)
        {
            Intent intent = IntentUtils.newIntent();
            intent.setClassName(
                    getPackageName(),
                    "com.lanvedor.biz.catalog.settings.view.activity.CatalogSettingsActivity"
            );
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent);

            return true;
        }
        else if (R.id.ads_center == itemId)
        {
            catalogListController.logAction(2, null);
            adsCenterLauncher.showAdsCenter(this, new AdsCenterListener(this), jid, 2);
            return true;
        }
        else if (R.id.menu_collections == itemId)
        {
            trackerHelper.markStep(70);
            Intent intent = IntentUtils.newIntent();
            intent.setClassName(
                    getPackageName(),
                    "com.lanvedor.businesscollection.view.activity.CollectionManagementActivity"
            );
            navigator.startForResult(
                    this,
                    intent,
                    4
            );
            return true;
        }
        else if (R.id.menu_business_details == itemId)
        {
            Intent intent = IntentUtils.newIntent();

            intent.putExtra("EXTRA_CACHE_JID", jid);
            intent.putExtra("business_compliance", businessComplianceDetail);

            intent.setClassName(
                    getPackageName(),
                    "com.lanvedor.biz.compliance.view.activity.EditBusinessComplianceEnforcedActivity"
            );

            navigator.startActivity(
                    this,
                    intent
            );
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The send button is re-evaluated each time the activity returns to the foreground.
        updateSendButton();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isCatalogCreationInProgress", isCatalogCreationInProgress);
        outState.putString("openedProductId", openedProductId);
        // toArray with a String[] requires each element of selectedProductIds to be a String, or
        // an ArrayStoreException is thrown.
        outState.putStringArray("selectedProducts", (String[]) selectedProductIds.toArray(new String[0]));
        outState.putInt("selectedPublicProductsCount", publicSelectedCount);
        outState.putParcelable("extra_compliance_detail", businessComplianceDetail);
        outState.putParcelable("extra_street_address", businessStreetAddress);
    }

    /**
     * Runs its body only on the first call; later calls return at once. It binds the activity to
     * its component, then assigns superclass fields and this class's collaborators from the
     * component, its activity module and their providers.
     */
    @Override
    public void injectDependencies() {
        BizCatalogListActivity catalogListActivity;
        ActivityCImpl activityC;
        ActivityInjector activityModulle;

        if (!isInjected) {
            isInjected = true;

            ActivityComponent component =
                    ActivityComponentProvider.getComponent(
                            this);

            activityC = component.activityCImpl;

            ActivityCImpl.injectActivity(
                    activityC, catalogListActivity = this);

            activityModulle = activityC.activityInjector;

            ActivityInjector.bindActivity(activityC, activityModulle, catalogListActivity,
                    ActivityInjector.createActivityHelper(activityC, activityModulle, catalogListActivity));

            // The fields assigned through super belong to CatalogPickerController and are read by
            // shared list code such as trackerHelper and catalogLoader.
            super.wamLogger = ActivityCImpl.getWamLogger(activityC);

            super.listView = AnimationUtils.getListView(activityC);

            super.lazyCache = ViewUtils.getLazyCache(activityC);

            super.catalogHelper = ActivityCImpl.getCatalogHelper(activityC);

            super.flags = CatalogUiUtils.getFeatureFlags(activityModulle);

            super.catalogSessionStore =
                    (CatalogSessionStore) activityC.catalogSessionStore.get();

            super.businessProfileStore = ActivityCImpl.getBusinessProfileStore(activityC);

            super.catalogSource = AnimationUtils.getCatalogSource(activityC);

            super.catalogLoader = ActivityCImpl.getCatalogLoader(activityC);

            super.refreshTracker = (RefreshTracker)
                    component.refreshTracker.get();

            super.catalogListPresenter =
                    (CatalogListPresenter) component.catalogListPresenter.get();

            super.container = ActivityCImpl.getContainer(activityC);

            super.complianceStore = (ComplianceStore)
                    activityC.complianceStore.get();

            super.profileLoader = (ProductCatalogLoader)
                    activityC.profileLoader.get();

            super.titleFormatter = AnimationUtils.getTitleFormatter(activityModulle);

            super.onboardingRoot = ActivityCImpl.getOnboardingRoot(activityC);

            super.trackerHelper = ActivityCImpl.getTrackerHelper(activityC);

            super.upsellProvider = (UpsellProvider)
                    component.upsellProvider.get();

            this.eventDispatcher = ActivityCImpl.getEventDispatcher(activityC);

            this.catalogListener =
                    (CatalogListener) activityC.catalogListener.get();

            this.catalogListController =
                    ActivityCImpl.getCatalogListController(activityC);

            this.requestIdGenerator =
                    ActivityCImpl.getRequestIdGenerator(activityC);

            this.catalogTitleFormatter =
                    ActivityCImpl.getCatalogTitleFormatter(activityC);

            this.quantityFormatter =
                    ActivityCImpl.getQuantityFormatter(activityC);

            this.cartItemTracker =
                    ActivityCImpl.getCartItemTracker(activityC);

            this.eventListenerRegistry = (EventListenerRegistry)
                    activityC.eventListenerRegistry.get();

            this.xmppMessageSender =
                    ArgUtils.getXmppMessageSender(activityC);

            this.catalogRepository = (CatalogRepository)
                    component.catalogRepository.get();

            this.catalogSessionTracker =
                    (CatalogSessionTracker) activityC.catalogSessionTracker.get();

            this.cartStore = ActivityCImpl.getCartStore(activityC);

            this.catalogStore = (CatalogStore)
                    component.catalogStore.get();

            this.screenLoadTracker =
                    ActivityToolbarUtils.getScreenLoadTracker(activityModulle);

            this.adsCenterLauncher =
                    (BizActionRunner) activityC.bizActionRunner.get();

            this.viewModelFactory =
                    ProfileComponentFactory.createViewModelFactory(component);

            this.catalogAnalytics =
                    (CatalogAnalytics) component.catalogAnalytics.get();

            this.viewModelProvider = component.getViewModelProviderHolder();

            this.featureFlags =
                    ActivityCImpl.getFeatureFlags(activityC);

            this.adsCenterHolder = ViewFinder2.getViewFinder(
                    activityModulle.getModuleComponent());

            this.catalogCreateHelper = (CatalogCreateHelper)
                    component.catalogCreateHelper.get();

            this.catalogInfoProvider = ActivityInjector.getCatalogInfoProvider(activityModulle);
        }
    }

    @Override
    public void onStartTracking()
    {
        // Step 40 is marked on the catalog info provider before the superclass starts its own
        // tracking.
        catalogInfoProvider.markStep(40);
        super.onStartTracking();
    }

    @Override
    public boolean isToolbarEnabled()
    {
        return ActivityComponentProvider.shouldShowToolbar(this);
    }

    /**
     * After the superclass refresh, enforcement is recomputed: a business profile with an ads
     * entry turns it on and starts loading compliance data, so it can be cached before an edit is
     * requested. The send button and onboarding view are then brought in line with the refreshed
     * catalog state.
     */
    @Override
    public void refreshCatalogState()
    {
        super.refreshCatalogState();

        if (ProfileJidUtils.isBusinessProfile(jid.user) && hasAdsEntry())
        {
            isCatalogEnforced = true;
            loadBusinessDetails();
        }
        else
        {
            isCatalogEnforced = false;
        }

        updateSendButton();
        updateOnboardingView();
    }
}
