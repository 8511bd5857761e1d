/*
 * Builds the business-tools tab's state from repositories it creates in its constructor; they
 * share one single-thread ChatSettings, one BizToolsPrefs and one BizTabGate. Each of onGrowData,
 * onGrowCard, onTip and onInsights stores its value in uiState and then calls refreshItems, which
 * posts the top rows and the insights row again. onItemTapped sets an action on a repository's
 * actionResult, and toolsListData merges the three actionResult holders for the tab to observe. A
 * network callback reloads the tips when connectivity returns, but only for an unrestricted
 * account with flag 3650 on.
 */
package com.lanvedor.businesstools;

import X.AbProps;
import X.ActiveAdHelper;
import X.EmptyGrowBusinessViewData;
import X.InsightsItem;
import X.InsightsState;
import X.MeManager;
import X.Subscription;
import X.SubscriptionBag;
import X.WelcomeBannerItem;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.ChatSettings;
import app.core.ItemList;

import com.lanvedor.businesstools.insights.BizTabInsightsHelper;
import com.lanvedor.businesstools.insights.InsightsEligibilityChecker;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The business-tools tab's state: its repositories (grow card, grow cards, tips, insights), the
 * rows built from them, and the actions they post for the tab to run.
 */
public class BizTabViewModel extends AndroidViewModel {
    public final BizToolsPrefs bannerPrefs;
    public final BizTabGate growGate;
    public final BizTabGrowRepository growRepository;
    public final BizTabGrowCardRepository growCardRepository;
    public final BizTabTipsRepository tipsRepository;
    public final BizTabInsightsHelper insightsHelper;
    public final BizTabLogger tabLogger = new BizTabLogger("tab");
    /**
     * Only the on* callbacks change it, and refreshItems reads it, so a field must be set before
     * refreshItems runs.
     */
    public final BizTabUiState uiState = new BizTabUiState();
    public final ConnectivityMonitor connectivityMonitor;
    public final AtomicBoolean impressionPending = new AtomicBoolean(true);
    public final AtomicBoolean refreshPending = new AtomicBoolean(false);
    public final MutableLiveData<ArrayList<Object>> topItems = new MutableLiveData<>();
    public final MutableLiveData<ItemList> bottomItems = new MutableLiveData<>();
    public final MutableLiveData<String> sectionHeaderData = new MutableLiveData<>();
    public final MutableLiveData<String> insightsHeaderData = new MutableLiveData<>();
    /**
     * Starts false, so the insights row stays hidden until onInsights receives a state.
     */
    public final MutableLiveData<Boolean> insightsRowData = new MutableLiveData<>(false);
    /**
     * The actions the three repositories post, merged for the tab.
     */
    public final MediatorLiveData<Object> toolsListData = new MediatorLiveData<>();
    public Subscription growDataSubscription;
    public Subscription growCardSubscription;
    public Subscription tipsSubscription;
    public SubscriptionBag subscriptions = new SubscriptionBag();
    /**
     * Reloads the tips when the network comes back.
     */
    public final ConnectivityManager.NetworkCallback connectivityListener = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            BizTabGate gate = tipsRepository.gate;
            // With a restricted account or flag 3650 off, a returning network changes nothing.
            if (!gate.meManager.isRestricted() && gate.abProps.isEnabled(3650)) {
                // Action 8 is the only one the tips repository's onSettingsEvent accepts; it loads
                // the first unshown tip into the given holder and stores the load time.
                app.core.ViewUtils.postEvent(tipsRepository.executor, tipsRepository, tipsRepository.tipsData, 8);
            }
        }
    };

    public BizTabViewModel(Application application) {
        super(application);
        Context context = application;
        AbProps abProps = new AbProps(context);
        // Reads the app's default preferences file, whose name is the package name plus
        // "_preferences".
        MeManager meManager = new MeManager(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
        BizTabGate gate = new BizTabGate(meManager, abProps);
        BizToolsPrefs prefs = new BizToolsPrefs(new PrefStore(context, "biz_tools_prefs"));
        // One single-thread executor is shared by the grow-card and tips repositories, so their
        // loads run one at a time in the order they are submitted.
        ChatSettings workers = new ChatSettings(Executors.newSingleThreadExecutor());
        BizCatalogSource catalog = new BizCatalogSource(context);
        this.bannerPrefs = prefs;
        this.growGate = gate;
        // The package name serves as the grow context; the repository's constructor sets the
        // initial grow data for it.
        this.growRepository = new BizTabGrowRepository(new ActiveAdHelper(meManager, abProps, prefs), gate, () -> catalog, context.getPackageName());
        this.growCardRepository = new BizTabGrowCardRepository(workers, prefs);
        // Without a handler, no card would ever be shown, because onSettingsEvent keeps only cards
        // that some handler handles.
        growCardRepository.handlers.add(new BizTabGrowCardRepository.VideoCardHandler());
        // Asked again on each load, giving one VideoCard for each catalog product that has a
        // video.
        growCardRepository.cardSource = catalog::getProductVideos;
        this.tipsRepository = new BizTabTipsRepository(gate, prefs, workers);
        this.insightsHelper = new BizTabInsightsHelper(new InsightsEligibilityChecker(gate), prefs);
        this.connectivityMonitor = new ConnectivityMonitor(context);
        // Each source forwards its value unchanged, so the tab sees whichever repository set an
        // action last.
        toolsListData.addSource(growRepository.actionResult, toolsListData::setValue);
        toolsListData.addSource(growCardRepository.actionResult, toolsListData::setValue);
        toolsListData.addSource(tipsRepository.actionResult, toolsListData::setValue);
        sectionHeaderData.setValue(application.getString(R.string.business_tools));
    }

    /**
     * A tapped row posts its action where the tab takes it (handleAction): the grow-business card
     * starts an ad for the business (BIZ_TAB), a grow card runs its handler's action.
     */
    public void onItemTapped(X.BizTabItem item) {
        // Grow-business data is checked first; any item type other than the two handled here does
        // nothing.
        if (item instanceof X.GrowBusinessViewData) {
            growRepository.actionResult.setValue(new X.CreateAdAction(1));
        } else if (item instanceof X.GrowCardItem) {
            BizTabGrowCardRepository.CardHandler handler = growCardRepository.handlerFor(((X.GrowCardItem) item).card);
            // A card that no handler claims is ignored instead of posting a null action.
            if (handler != null) {
                growCardRepository.actionResult.setValue(handler.actionFor((X.GrowCardItem) item));
            }
        }
    }

    public void onGrowData(Object value) {
        // The empty singleton means there is no grow card; it is stored as null so that
        // refreshItems skips it.
        uiState.growItem = value == EmptyGrowBusinessViewData.INSTANCE ? null : (X.BizTabItem) value;
        refreshItems();
    }

    public void onGrowCard(Object value) {
        uiState.growCardItem = (X.BizTabItem) value;
        refreshItems();
    }

    public void onTip(Object value) {
        uiState.tipItem = (X.BizTabItem) value;
        refreshItems();
    }

    /**
     * Shows the insights row for the state, or hides it for null.
     */
    public void onInsights(InsightsState state) {
        // A null state clears the item, hides the row and clears the header together, keeping the
        // three in step.
        uiState.insightsItem = state == null ? null : new InsightsItem(state.id, state.title);
        insightsRowData.setValue(state != null);
        insightsHeaderData.setValue(state == null ? null : state.title);
        refreshItems();
    }

    /**
     * Rebuilds the rows: on top the welcome banner (unless a top banner shows), the grow card and
     * the tip; below, the insights.
     */
    public void refreshItems() {
        ArrayList<Object> top = new ArrayList<>();
        // The banner shows only when it is the WelcomeBannerItem singleton and no top banner is
        // flagged, so a null banner never shows.
        if (!uiState.hasTopBanner && uiState.welcomeBanner == WelcomeBannerItem.INSTANCE) {
            top.add(uiState.welcomeBanner);
        }
        // The grow card wins: with both a video card and a grow-business item set, only the video
        // card is listed.
        if (uiState.growCardItem != null) {
            top.add(uiState.growCardItem);
        } else if (uiState.growItem != null) {
            top.add(uiState.growItem);
        }
        if (uiState.tipItem != null) {
            top.add(uiState.tipItem);
        }
        // Both holders get a freshly built list on each call, so observers always receive the
        // whole row set.
        topItems.setValue(top);
        bottomItems.setValue(uiState.insightsItem == null ? ItemList.of() : ItemList.of(uiState.insightsItem));
    }

    @Override
    protected void onCleared() {
        // Runs once, when the view model is cleared; cancelling the insights job stops its work
        // from outliving the tab.
        insightsHelper.dataSource.job.cancel(null);
        subscriptions.clear();
    }
}
