/*
 * Builds the option list for an ad-creation hub screen, tracks which option is selected, and
 * reports screen and funnel analytics. loadHubData starts either an account fetch or an ad load,
 * and each hands its result to a Callback2 bound to this view model. buildItemList turns the
 * current products, catalogProducts, collections and preselectedItems into header, card, toggle,
 * selectable and divider items, then publishes them through items and screenState. Selectable
 * items are cached in itemsByType under the key getSelectionType derives, so a rebuild reuses them
 * and only refreshes their selected flag, count or content. selectItem moves currentViewType to a
 * new key and clears the old item's selection, and logScreenState turns currentViewType into UI
 * events and funnel logs.
 */
package com.lanvedor.adscreation.lwi.viewmodel;

import app.core.AccountProvider;
import app.core.AdContentType;
import app.core.AdDraft;
import app.core.AdDraftHolder;
import app.core.AdFooterItem;
import app.core.AdPipelineStep;
import app.core.AdRepository;
import app.core.AdSpec;
import app.core.AdsFlowRepository;
import app.core.AdsLogger;
import app.core.AnalyticsEvent;
import app.core.ArrayUtils2;
import app.core.AssertUtils;
import app.core.AsyncOperation;
import app.core.BaseViewModel;
import app.core.BizProduct;
import app.core.BusinessItem;
import app.core.BusinessProfile;
import app.core.ByteUtils;
import app.core.Callback2;
import app.core.CancellableJob;
import app.core.CardItem;
import app.core.ChecksFactory;
import app.core.ClickHandler2;
import app.core.Clock;
import app.core.CollectionUtils;
import app.core.CompositeDisposable2;
import app.core.CreationFlow;
import app.core.DividerItem;
import app.core.Dispatcher;
import app.core.DraftStore;
import app.core.ExperimentConfig;
import app.core.FeatureConfig;
import app.core.FeatureFlags;
import app.core.FlowConverter;
import app.core.HeaderItem;
import app.core.HubItem;
import app.core.HubSession;
import app.core.IntentUtils;
import app.core.ItemList;
import app.core.ItemLoader;
import app.core.LifecycleActivity;
import app.core.ListUtils;
import app.core.MediaItemWrapper;
import app.core.MediaPicker2;
import app.core.ObserverFactory;
import app.core.Product;
import app.core.ProductItemMarker;
import app.core.ResultCallback;
import app.core.ScreenState;
import app.core.SelectableItem;
import app.core.StateEvent;
import app.core.Strings;
import app.core.ToggleItem2;
import app.core.ViewFinder2;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HubCreateAdViewModel extends BaseViewModel {
    public AdContentType adContentType;
    /**
     * Draft-updates job started at most once, at the end of buildItemList; onCleared cancels it
     * and sets it back to null.
     */
    public CancellableJob subscription;
    /**
     * A null list and an empty list differ here: the catalog branch of buildItemList calls
     * addProductItem only when this is non-null, while hasProducts and addProductItem count it
     * only when it is non-empty. logScreenState casts its single element to AdSpec.
     */
    public List preselectedItems;
    /**
     * When true, buildItemList ends by selecting the cached gallery card (key 10) and logging the
     * screen for it.
     */
    public boolean shouldRefreshSelection;
    public final CompositeDisposable2 disposables = new CompositeDisposable2();
    /**
     * The list from the last build; it starts empty, which also seeds the items value below.
     */
    public List screenItems = Collections.emptyList();
    public List products = Collections.emptyList();
    public List catalogProducts = Collections.emptyList();
    public List collections = Collections.emptyList();
    /**
     * Starts at ScreenState(1). loadHubData posts ScreenState(1) again before each fetch, and
     * buildItemList posts ScreenState(3) once the list is ready.
     */
    public final AsyncOperation screenState = ViewFinder2.mutableOf(new ScreenState(1));
    /**
     * One-shot channel for UI events; postEvent sends a bare code, and logScreenState can also
     * send a StateEvent that carries AdSpecs.
     */
    public final AsyncOperation eventTrigger = ViewFinder2.newEvent();
    public final AsyncOperation items = ViewFinder2.mutableOf(screenItems);
    public final AsyncOperation loadingState = ViewFinder2.newMutable();
    /**
     * Holds the HubItem that is currently chosen. isSelected reads it, every cached item receives
     * it in its constructor, and a newly created card that starts selected is posted to it.
     */
    public final AsyncOperation selectionData = ViewFinder2.newMutable();
    public final AsyncOperation errorState = ViewFinder2.newMutable();
    /**
     * Cache of hub items keyed by the Integer that getSelectionType returns for each one. For
     * example, key 10 holds the gallery card and key 6 holds the business toggle. Key 4 is shared
     * by the product item and the media card.
     */
    public final Map itemsByType = CollectionUtils.newHashMap();
    /**
     * Selection-type key of the current choice. It starts at 0, which getSelectionType never
     * returns, so no cached item matches until something is selected, and logScreenState's default
     * case returns without logging.
     */
    public int currentViewType = 0;
    /**
     * Entry-point value passed to every funnel and action log. It is filled lazily by the add
     * helpers, which only set it when it is null, except for the catalog branch (always 1) and
     * addBusinessItem(true), which overwrite it. Every build path reaches addGalleryItem, so it is
     * non-null after any build.
     */
    public Integer selectedSortOrder = null;
    /**
     * loadHubData sets this before starting a fetch and ignores every call while it is true or
     * while destroyed is true.
     */
    public boolean fetching = false;
    public boolean destroyed = false;
    public final Set trackedItems = CollectionUtils.newHashSet();
    public final AdsLogger adsLogger;
    public final AdRepository adRepository;
    public final AdsFlowRepository adsFlowRepository;
    public final ItemLoader itemLoader;
    public final CreationFlow creationFlow;
    public final BusinessProfile businessProfile;
    public final ExperimentConfig experimentConfig;
    public final Dispatcher dispatcher;
    public final DraftStore draftStore;
    public AdDraft adDraft;
    public final MediaPicker2 mediaPicker;
    public final FeatureFlags featureFlags;
    public final AccountProvider accountProvider;
    public final HubSession hubSession;

    public HubCreateAdViewModel(Application application, AccountProvider accountProvider, ExperimentConfig experimentConfig, AdsFlowRepository adsFlowRepository, MediaPicker2 mediaPicker, AdDraft adDraft, HubSession hubSession, FeatureFlags featureFlags, DraftStore draftStore, CreationFlow creationFlow, AdRepository adRepository, ItemLoader itemLoader, AdsLogger adsLogger, BusinessProfile businessProfile, Dispatcher dispatcher) {
        super(application);
        this.adsLogger = adsLogger;
        this.adRepository = adRepository;
        this.adsFlowRepository = adsFlowRepository;
        this.itemLoader = itemLoader;
        this.creationFlow = creationFlow;
        this.businessProfile = businessProfile;
        this.experimentConfig = experimentConfig;
        this.dispatcher = dispatcher;
        ObserverFactory.register(this.selectionData, this, 167);
        this.draftStore = draftStore;
        this.adDraft = adDraft;
        this.mediaPicker = mediaPicker;
        this.featureFlags = featureFlags;
        this.accountProvider = accountProvider;
        this.hubSession = hubSession;
    }

    // Maps a hub item to the selection type used as key in itemsByType.
    public static final int getSelectionType(HubItem hubItem) {
        int i = hubItem.type;
        // The mapping for plain items is 2→1, 3→2, 6→6, 7→7, 8→11 and 9→4. Type 4 cards are mapped
        // by cardType instead, so a card with cardType 8 gives 10, the gallery key. Both a
        // cardType 5 card and a type 9 item give 4, which is why the media card and the product
        // item compete for key 4 in itemsByType.
        switch (i) {
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                switch (((CardItem) hubItem).cardType) {
                    case 4:
                        return 3;
                    case 5:
                        return 4;
                    case 6:
                        return 8;
                    case 7:
                        return 9;
                    case 8:
                        return 10;
                    default:
                        // Thrown for cards whose cardType is outside 4–8, such as the status card
                        // (3) and the catalog prompt card (2). The message names the outer item
                        // type i, not the card type.
                        throw Strings.newException("is not selectable", CollectionUtils.newStringBuilder().append("Hub Item type").append(i));
                }
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 11;
            case 9:
                return 4;
            default:
                break;
        }
        throw Strings.newException("is not selectable", CollectionUtils.newStringBuilder().append("Hub Item type").append(i));
    }

    @Override
    public void onCleared() {
        // Clearing the field after cancelling keeps the null check in buildItemList in step with
        // whether a job is actually running.
        CancellableJob cancellableJob = this.subscription;
        if (cancellableJob != null) {
            cancellableJob.cancel();
            this.subscription = null;
        }
    }

    /**
     * Returns null for an empty products list instead of failing; callers that need a product
     * assert the result is non-null.
     */
    public final Product getFirstProduct() {
        if (this.products.isEmpty()) {
            return null;
        }
        return (Product) ListUtils.first(this.products);
    }

    /**
     * Replays the current selection as analytics. Each currentViewType case logs a step, posts a
     * UI event and overrides the defaults (contentType 4, sourceType 2, productType 1, timestamp
     * null) before an optional funnel log. For example, with type 5 it logs step 56, posts event
     * 16 and, if flag 3855 is on, logs contentType 3, sourceType 1, productType 1 and the Clock
     * default time. Case 8 and unknown types return before the funnel log.
     */
    public void logScreenState() {
        int viewType = this.currentViewType;
        int contentType = 4;
        Long defaultTime = Clock.defaultTime();
        int sourceType = 2;
        Integer productType = 1;
        Long timestamp = null;
        switch (viewType) {
            case 1:
                postEvent(15);
                timestamp = defaultTime;
                contentType = 1;
                break;
            case 2: {
                logStep(55);
                ItemList firstProducts = ItemList.of(getFirstProduct());
                // Asks itemLoader to load the first product, wrapped as pipeline step 6 of this
                // view model; the result goes to a ResultCallback with code 2 and does not change
                // the values logged below.
                AdPipelineStep.wrap(this.itemLoader.load(firstProducts), this, 6).subscribe(new ResultCallback(2));
                Product firstProduct = getFirstProduct();
                AssertUtils.assertNotNull(firstProduct);
                // productType is 2 when the first product's content is a ProductItemMarker, and 1
                // otherwise.
                productType = firstProduct.content instanceof ProductItemMarker ? 2 : 1;
                timestamp = defaultTime;
                contentType = 2;
                break;
            }
            case 3:
                logStep(23);
                postEvent(25);
                contentType = 11;
                productType = null;
                sourceType = 1;
                break;
            case 4: {
                int event;
                // With flag 3867 on and exactly one preselected item, this sends that item as an
                // AdSpec inside a StateEvent (code 17) instead of a bare event and logs
                // contentType 2. Otherwise it posts event 24 under the flag or event 10 without
                // it, both with contentType 12.
                if (this.experimentConfig.featureConfig.isEnabled(3867)) {
                    List list = this.preselectedItems;
                    if (list != null && list.size() == 1) {
                        logStep(19);
                        AdSpec[] adSpecs = {(AdSpec) this.preselectedItems.get(0)};
                        this.eventTrigger.setValue(new StateEvent(adSpecs, 17));
                        contentType = 2;
                        productType = null;
                        sourceType = 1;
                        break;
                    }
                    logStep(191);
                    event = 24;
                } else {
                    logStep(23);
                    event = 10;
                }
                postEvent(event);
                contentType = 12;
                productType = null;
                sourceType = 1;
                break;
            }
            case 5:
                logStep(56);
                postEvent(16);
                timestamp = defaultTime;
                contentType = 3;
                sourceType = 1;
                break;
            case 6:
                logStep(125);
                postEvent(19);
                timestamp = defaultTime;
                break;
            case 7:
                logStep(126);
                postEvent(19);
                timestamp = defaultTime;
                sourceType = 1;
                break;
            case 8:
                postEvent(20);
                return;
            case 9:
                logStep(139);
                postEvent(21);
                contentType = 9;
                productType = null;
                sourceType = 1;
                break;
            case 10:
                logStep(140);
                postEvent(22);
                // sourceType stays 2 only when the entry point is 3 and becomes 1 otherwise;
                // selectedSortOrder must already be set, which any prior build guarantees.
                if (this.selectedSortOrder.intValue() != 3) {
                    sourceType = 1;
                }
                productType = null;
                contentType = 3;
                break;
            case 11:
                postEvent(23);
                contentType = 10;
                productType = null;
                sourceType = 1;
                break;
            default:
                return;
        }
        // Screen replays use ArrayUtils2's default event type, while selectItem logs the same
        // fields under event type 179.
        Integer eventType = ArrayUtils2.defaultEventType();
        if (this.experimentConfig.featureConfig.isEnabled(3855)) {
            logFunnel(eventType, productType, sourceType, contentType, timestamp);
        }
    }

    /**
     * Assembles the hub list in one of three layouts. With catalog products, the catalog item
     * comes first and the entry point is 1. With only products or preselected items, a business or
     * product item comes first. With neither, only generic sources are shown. An optional
     * recent-draft section goes on top and an optional footer at the bottom. Afterward it posts
     * ScreenState(3), publishes the list, logs step 1, applies any pending gallery reselection and
     * starts the draft-updates job once.
     */
    public final void buildItemList() {
        ArrayList arrayList = CollectionUtils.newArrayList();
        HubSession hubSession = this.hubSession;
        ItemList recentDrafts = hubSession.getStore().getRecentDrafts();
        // Only the first recent draft is shown, and only when flag 5030 is on.
        if (!recentDrafts.isEmpty() && this.experimentConfig.featureConfig.isEnabled(5030)) {
            AdDraftHolder adDraftHolder = (AdDraftHolder) ListUtils.first(recentDrafts);
            ClickHandler2 clickHandler = ClickHandler2.create(this);
            MediaItemWrapper mediaItemWrapper = new MediaItemWrapper(adDraftHolder, clickHandler);
            arrayList.add(new HeaderItem(R.string.APKTOOL_DUMMYVAL_0x7f120523));
            arrayList.add(mediaItemWrapper);
            arrayList.add(new DividerItem());
        }
        arrayList.add(new HeaderItem(R.string.APKTOOL_DUMMYVAL_0x7f120517));
        // Catalog branch: the entry point is forced to 1 even if an earlier build set another
        // value. The helpers that follow only fill it when it is null, and addBusinessItem gets
        // false, so it stays 1.
        if (IntentUtils.isNotEmpty(this.catalogProducts)) {
            Integer valueOf = 1;
            this.selectedSortOrder = valueOf;
            boolean isSelected = isSelected(1);
            BizProduct bizProduct = null;
            if (!this.catalogProducts.isEmpty()) {
                bizProduct = (BizProduct) ListUtils.first(this.catalogProducts);
            }
            // catalogProducts was just checked as non-empty, so a BizProduct is expected here.
            AssertUtils.assertNotNull(bizProduct);
            Map map = this.itemsByType;
            // A cached item keeps its identity, but its selected flag is refreshed and its content
            // is replaced with the current first catalog product. A new item is created and cached
            // under key 1 otherwise.
            if (map.containsKey(valueOf)) {
                SelectableItem selectableItem = (SelectableItem) ByteUtils.getValue(map, valueOf);
                selectableItem.setSelected(isSelected);
                selectableItem.content = bizProduct;
                arrayList.add(selectableItem);
            } else {
                boolean directMode = ExperimentConfig.isDirectMode(this);
                AsyncOperation asyncOperation = this.screenState;
                AsyncOperation asyncOperation2 = this.selectionData;
                ClickHandler2 clickHandler = new ClickHandler2(this, 2);
                Integer titleRes = R.string.APKTOOL_DUMMYVAL_0x7f120525;
                SelectableItem selectableItem2 = new SelectableItem(asyncOperation, asyncOperation2, titleRes, bizProduct, bizProduct.name, clickHandler, 2, directMode, isSelected);
                arrayList.add(selectableItem2);
                map.put(valueOf, selectableItem2);
            }
            // currentViewType moves only when the item is selected. isSelected is always false in
            // direct mode, so direct mode never changes it here.
            if (isSelected) {
                this.currentViewType = 1;
            }
            addBusinessItem(arrayList, false);
            // The product item is considered only when preselectedItems is non-null;
            // addProductItem also skips an empty list.
            if (this.preselectedItems != null) {
                addProductItem(arrayList);
            }
            addCollectionItem(arrayList);
            arrayList.add(new HeaderItem(R.string.APKTOOL_DUMMYVAL_0x7f120518));
            // The catalog count card appears only with two or more catalog products. For example,
            // with 3 of them its count is 3, and a reused card has its count refreshed to the
            // current size.
            if (this.catalogProducts.size() > 1) {
                int size = this.catalogProducts.size();
                Integer valueOf2 = 3;
                boolean isSelected2 = isSelected(3);
                if (map.containsKey(valueOf2)) {
                    CardItem cardItem = (CardItem) ByteUtils.getValue(map, valueOf2);
                    cardItem.count = size;
                    cardItem.setSelected(isSelected2);
                    arrayList.add(cardItem);
                } else {
                    Context context = super.appContext;
                    boolean directMode2 = ExperimentConfig.isDirectMode(this);
                    AsyncOperation asyncOperation3 = this.screenState;
                    AsyncOperation asyncOperation4 = this.selectionData;
                    ClickHandler2 clickHandler2 = ClickHandler2.create(this);
                    String title = context.getResources().getString(R.string.APKTOOL_DUMMYVAL_0x7f12051b);
                    CardItem cardItem2 = new CardItem(asyncOperation3, asyncOperation4, title, clickHandler2, 4, R.drawable.ic_business_catalog, R.string.APKTOOL_DUMMYVAL_0x7f12051c, 0, 0, directMode2, isSelected2, true);
                    // Only a newly created card is posted to selectionData when selected; a reused
                    // card is not posted again.
                    if (isSelected2) {
                        asyncOperation4.postValue(cardItem2);
                    }
                    arrayList.add(cardItem2);
                    map.put(valueOf2, cardItem2);
                }
                if (isSelected2) {
                    this.currentViewType = 3;
                }
            }
            // In this branch any non-empty products list adds the media card, whereas the
            // products-only branch below needs more than one product.
            if (!this.products.isEmpty()) {
                addMediaItem(arrayList, this.products.size());
            }
            addGalleryItem(arrayList);
            addCameraItem(arrayList);
            addQuickReplyItem(arrayList);
            // The status card is built fresh on every pass and never cached, and its cardType 3
            // cannot be passed to getSelectionType.
            if (!hasProducts() && !ExperimentConfig.isDirectMode(this)) {
                arrayList.add(new DividerItem());
                Context context2 = super.appContext;
                arrayList.add(new CardItem(this.screenState, this.selectionData, context2.getString(R.string.APKTOOL_DUMMYVAL_0x7f120520), ClickHandler2.create(this), 3, R.drawable.ic_content_status, R.string.APKTOOL_DUMMYVAL_0x7f120521, 0, 0, false, false, false));
            }
        } else if (hasProducts()) {
            addBusinessItem(arrayList, true);
            // With preselectedItems null, hasProducts being true means products is non-empty, so
            // getFirstProduct returns a value. If addBusinessItem(true) has just set the business
            // entry point, it is kept; otherwise the entry point becomes 2.
            if (this.preselectedItems == null) {
                Integer valueOf3 = 2;
                if (this.selectedSortOrder == null) {
                    this.selectedSortOrder = valueOf3;
                }
                boolean isSelected3 = isSelected(2);
                Product firstProduct = getFirstProduct();
                AssertUtils.assertNotNull(firstProduct);
                Map map3 = this.itemsByType;
                if (map3.containsKey(valueOf3)) {
                    BusinessItem businessItem = (BusinessItem) ByteUtils.getValue(map3, valueOf3);
                    businessItem.setSelected(isSelected3);
                    businessItem.product = firstProduct;
                    arrayList.add(businessItem);
                } else {
                    boolean directMode3 = ExperimentConfig.isDirectMode(this);
                    AsyncOperation asyncOperation5 = this.screenState;
                    AsyncOperation asyncOperation6 = this.selectionData;
                    BusinessItem businessItem2 = new BusinessItem(asyncOperation5, asyncOperation6, firstProduct, new ClickHandler2(this, 2), directMode3, isSelected3);
                    arrayList.add(businessItem2);
                    map3.put(valueOf3, businessItem2);
                }
                if (isSelected3) {
                    this.currentViewType = 2;
                }
            } else {
                addProductItem(arrayList);
            }
            addCollectionItem(arrayList);
            arrayList.add(new HeaderItem(R.string.APKTOOL_DUMMYVAL_0x7f120518));
            // Here the media card needs more than one product, because with a single product the
            // business item above already represents it.
            if (this.products.size() > 1) {
                addMediaItem(arrayList, this.products.size());
            }
            addGalleryItem(arrayList);
            addCameraItem(arrayList);
            addQuickReplyItem(arrayList);
            // The catalog prompt card is added only outside direct mode and is rebuilt on every
            // pass without caching.
            if (!ExperimentConfig.isDirectMode(this)) {
                arrayList.add(new DividerItem());
                addCatalogItem(arrayList);
            }
        } else {
            // Without catalog products or any product source, only the business toggle,
            // collections and generic media sources remain. The catalog prompt and status cards
            // follow outside direct mode.
            addBusinessItem(arrayList, true);
            addCollectionItem(arrayList);
            addGalleryItem(arrayList);
            addCameraItem(arrayList);
            addQuickReplyItem(arrayList);
            if (!ExperimentConfig.isDirectMode(this)) {
                arrayList.add(new HeaderItem(R.string.APKTOOL_DUMMYVAL_0x7f120518));
                addCatalogItem(arrayList);
                Context context3 = super.appContext;
                arrayList.add(new CardItem(this.screenState, this.selectionData, context3.getString(R.string.APKTOOL_DUMMYVAL_0x7f120520), ClickHandler2.create(this), 3, R.drawable.ic_content_status, R.string.APKTOOL_DUMMYVAL_0x7f120521, 0, 0, false, false, false));
            }
        }
        // The footer is gated by the named experiment together with key 3865.
        if (this.featureFlags.isExperimentEnabled("lwi_screen_adscreation_hub_v2_button", 3865)) {
            arrayList.add(new DividerItem());
            arrayList.add(new AdFooterItem(ClickHandler2.create(this)));
        }
        // The state is posted before the list is stored and published, and screenItems keeps the
        // same list that items now holds.
        this.screenState.postValue(new ScreenState(3));
        this.screenItems = arrayList;
        this.items.setValue(arrayList);
        logStep(1);
        // The gallery card is always in itemsByType after a build because every branch calls
        // addGalleryItem. selectItem already calls logScreenState in direct mode, so it is called
        // here only outside direct mode to avoid logging twice.
        if (this.shouldRefreshSelection) {
            HubItem galleryItem = (HubItem) CollectionUtils.getByIntKey(this.itemsByType, 10);
            if (galleryItem != null) {
                selectItem(galleryItem);
                if (!ExperimentConfig.isDirectMode(this)) {
                    logScreenState();
                }
            }
        }
        // The null check keeps one draft-updates job (code 166) per view model across repeated
        // builds; onCleared resets it.
        if (this.subscription == null) {
            this.subscription = CancellableJob.start(hubSession.getStore().getDraftUpdates(), this, 166);
        }
    }

    /**
     * Logs a user action with the current context. Both status fields receive the same default,
     * and entryPoint unboxes selectedSortOrder, so this needs a prior build to have set it.
     */
    public void logActionEvent(int i) {
        AdsLogger adsLogger = this.adsLogger;
        boolean hasCatalogProducts = IntentUtils.isNotEmpty(this.catalogProducts);
        boolean hasProducts = hasProducts();
        int intValue = this.selectedSortOrder.intValue();
        AnalyticsEvent event = AnalyticsEvent.create(adsLogger);
        event.previousStatus = event.currentStatus = ArrayUtils2.defaultStatus();
        event.action = i;
        event.hasCatalogProducts = hasCatalogProducts;
        event.hasProducts = hasProducts;
        event.entryPoint = intValue;
        event.sessionId = AdsLogger.getSessionId(adsLogger);
        AdsLogger.logEvent(adsLogger, event);
    }

    /**
     * Funnel log that carries only the step code; content, product, source and timestamp are all
     * null.
     */
    public void logStep(int i) {
        logFunnel(Integer.valueOf(i), null, null, null, null);
    }

    /**
     * Sends a UI event code with no AdSpec payload, unlike the single-spec path in logScreenState.
     */
    public final void postEvent(int i) {
        this.eventTrigger.setValue(new StateEvent(null, i));
    }

    /**
     * Starts loading hub data unless a fetch is already running or the view model is marked
     * destroyed. The activity is cast to Context, so it must be one. With flag 3867 off, it clears
     * products and observes an ad load for the activity's lifecycle (callback code 17). With the
     * flag on, it fetches the account and subscribes with callback code 18.
     */
    public void loadHubData(LifecycleActivity lifecycleActivity) {
        if (!this.fetching && !this.destroyed) {
            this.fetching = true;
            this.screenState.postValue(new ScreenState(1));
            if (!this.experimentConfig.featureConfig.isEnabled(3867)) {
                this.products.clear();
                this.adRepository.load((Context) lifecycleActivity, null).observe(lifecycleActivity, new Callback2(lifecycleActivity, 17, this));
                return;
            }
            FlowConverter.from(this.accountProvider.forContext((Context) lifecycleActivity).fetchAccount()).subscribe(new Callback2(lifecycleActivity, 18, this));
        }
    }

    /**
     * Moves the selection to the given item. When the selection type changes, it logs a funnel
     * event (type 179, under flag 3855) with fields chosen per type, clears the selection on the
     * item cached for the old type and records the new type. Picking the same type again changes
     * nothing. In direct mode, logScreenState then runs for the current type either way.
     */
    public void selectItem(HubItem hubItem) {
        int selectionType = getSelectionType(hubItem);
        if (this.currentViewType != selectionType) {
            int contentType = 4;
            Long defaultTime = Clock.defaultTime();
            int sourceType = 2;
            Integer productType = 1;
            Long timestamp = null;
            logging:
            {
                switch (selectionType) {
                    case 1:
                        logStep(18);
                        timestamp = defaultTime;
                        contentType = 1;
                        break;
                    case 2: {
                        logStep(19);
                        Product firstProduct = getFirstProduct();
                        AssertUtils.assertNotNull(firstProduct);
                        // Same product-kind rule as logScreenState: 2 for a ProductItemMarker
                        // content, 1 otherwise.
                        productType = firstProduct.content instanceof ProductItemMarker ? 2 : 1;
                        timestamp = defaultTime;
                        contentType = 2;
                        break;
                    }
                    case 3:
                        logStep(10);
                        productType = null;
                        contentType = 11;
                        sourceType = 1;
                        break;
                    case 4:
                        logStep(11);
                        productType = null;
                        contentType = 12;
                        sourceType = 1;
                        break;
                    case 5:
                        logStep(12);
                        productType = null;
                        contentType = 3;
                        sourceType = 1;
                        break;
                    case 6:
                        logStep(123);
                        timestamp = defaultTime;
                        break;
                    case 7:
                        logStep(124);
                        timestamp = defaultTime;
                        sourceType = 1;
                        break;
                    case 8:
                        // Selection type 8 is not reported to the funnel.
                        break logging;
                    case 9:
                        logStep(141);
                        contentType = 9;
                        productType = null;
                        sourceType = 1;
                        break;
                    case 10:
                        logStep(142);
                        // Same rule as in logScreenState: only entry point 3 keeps sourceType at
                        // 2.
                        if (this.selectedSortOrder.intValue() != 3) {
                            sourceType = 1;
                        }
                        productType = null;
                        contentType = 3;
                        break;
                    default:
                        // Selection type 11, the collection item, reaches this default and is
                        // logged with contentType 10.
                        productType = null;
                        contentType = 10;
                        sourceType = 1;
                        break;
                }
                Integer eventType = 179;
                if (this.experimentConfig.featureConfig.isEnabled(3855)) {
                    logFunnel(eventType, productType, sourceType, contentType, timestamp);
                }
            }
            // Deselect the previously selected item.
            Map map = this.itemsByType;
            // On the first selection this is 0, which has no entry, so nothing is deselected.
            Integer valueOf = this.currentViewType;
            if (map.containsKey(valueOf)) {
                HubItem hubItem2 = (HubItem) ByteUtils.getValue(map, valueOf);
                int i = hubItem2.type;
                // Each cast matches the class that buildItemList caches for that item type:
                // CardItem for 4, BusinessItem for 3, ToggleItem2 for 6 and 7, SelectableItem for
                // 2, 8 and 9.
                if (i == 4) {
                    ((CardItem) hubItem2).setSelected(false);
                } else if (i == 3) {
                    ((BusinessItem) hubItem2).setSelected(false);
                } else if (i == 2) {
                    ((SelectableItem) hubItem2).setSelected(false);
                } else if (i == 6 || i == 7) {
                    ((ToggleItem2) hubItem2).setSelected(false);
                } else if (i == 8 || i == 9) {
                    ((SelectableItem) hubItem2).setSelected(false);
                }
            }
            this.currentViewType = selectionType;
        }
        if (ExperimentConfig.isDirectMode(this)) {
            logScreenState();
        }
    }

    /**
     * Sends a hub funnel event together with whether catalog products exist, hasProducts and the
     * current entry point. eventType is unboxed and must be non-null, while the other fields may
     * be null.
     */
    public void logFunnel(Integer eventType, Integer productType, Integer sourceType, Integer contentType, Long timestamp) {
        AdsLogger adsLogger = this.adsLogger;
        int intValue = eventType.intValue();
        adsLogger.logHubEvent(IntentUtils.isNotEmpty(this.catalogProducts), hasProducts(), contentType, productType, sourceType, this.selectedSortOrder, timestamp, intValue);
    }

    /**
     * Adds the camera card under key 9, following the pattern shared by the cached add helpers. A
     * cached card only gets its selected flag refreshed. Otherwise a card is created, posted to
     * selectionData if it starts selected, and cached. A selected card then moves currentViewType
     * to its key.
     */
    public final void addCameraItem(List list) {
        Integer valueOf = 9;
        boolean isSelected = isSelected(9);
        Map map = this.itemsByType;
        if (map.containsKey(valueOf)) {
            CardItem cardItem = (CardItem) ByteUtils.getValue(map, valueOf);
            cardItem.setSelected(isSelected);
            list.add(cardItem);
        } else {
            boolean directMode = ExperimentConfig.isDirectMode(this);
            AsyncOperation asyncOperation = this.screenState;
            AsyncOperation asyncOperation2 = this.selectionData;
            ClickHandler2 clickHandler = ClickHandler2.create(this);
            CardItem cardItem2 = new CardItem(asyncOperation, asyncOperation2, null, clickHandler, 7, R.drawable.vec_ic_camera_media_selector, R.string.APKTOOL_DUMMYVAL_0x7f120176, 0, 0, directMode, isSelected, true);
            if (isSelected) {
                asyncOperation2.postValue(cardItem2);
            }
            list.add(cardItem2);
            map.put(valueOf, cardItem2);
        }
        if (isSelected) {
            this.currentViewType = 9;
        }
    }

    /**
     * Adds the gallery card under key 10 and first fills an empty entry point with the gallery
     * value. Every build path calls this method, which is what keeps selectedSortOrder non-null
     * after a build.
     */
    public final void addGalleryItem(List list) {
        if (this.selectedSortOrder == null) {
            this.selectedSortOrder = ChecksFactory.galleryEntryPoint();
        }
        boolean isSelected = isSelected(10);
        Map map = this.itemsByType;
        Integer valueOf = 10;
        if (map.containsKey(valueOf)) {
            CardItem cardItem = (CardItem) ByteUtils.getValue(map, valueOf);
            cardItem.setSelected(isSelected);
            list.add(cardItem);
        } else {
            Context context = super.appContext;
            boolean directMode = ExperimentConfig.isDirectMode(this);
            AsyncOperation asyncOperation = this.screenState;
            AsyncOperation asyncOperation2 = this.selectionData;
            ClickHandler2 clickHandler = ClickHandler2.create(this);
            String title = context.getResources().getString(R.string.APKTOOL_DUMMYVAL_0x7f12017a);
            CardItem cardItem2 = new CardItem(asyncOperation, asyncOperation2, title, clickHandler, 8, R.drawable.vec_ic_gallery_media_selector, R.string.APKTOOL_DUMMYVAL_0x7f12017b, 0, 0, directMode, isSelected, true);
            if (isSelected) {
                asyncOperation2.postValue(cardItem2);
            }
            list.add(cardItem2);
            map.put(valueOf, cardItem2);
        }
        if (isSelected) {
            this.currentViewType = 10;
        }
    }

    /**
     * The catalog prompt card is never cached or pre-selected, and its cardType 2 is outside
     * getSelectionType's mapping.
     */
    public final void addCatalogItem(List list) {
        Context context = super.appContext;
        list.add(new CardItem(this.screenState, this.selectionData, context.getString(R.string.APKTOOL_DUMMYVAL_0x7f12051f), new ClickHandler2(this, 2), 2, R.drawable.ic_business_catalog, R.string.APKTOOL_DUMMYVAL_0x7f12051e, 0, 0, false, false, false));
    }

    /**
     * Adds the collection item under key 11 only when collections is non-empty, defaulting an
     * empty entry point to 10. A new item shows the first collection as its content.
     */
    public final void addCollectionItem(List list) {
        if (!this.collections.isEmpty()) {
            if (this.selectedSortOrder == null) {
                this.selectedSortOrder = 10;
            }
            boolean isSelected = isSelected(11);
            Map map = this.itemsByType;
            Integer valueOf = 11;
            if (map.containsKey(valueOf)) {
                SelectableItem selectableItem = (SelectableItem) ByteUtils.getValue(map, valueOf);
                selectableItem.setSelected(isSelected);
                list.add(selectableItem);
            } else {
                Resources resources = super.appContext.getResources();
                Object firstCollection = ListUtils.first(this.collections);
                boolean directMode = ExperimentConfig.isDirectMode(this);
                AsyncOperation asyncOperation = this.screenState;
                AsyncOperation asyncOperation2 = this.selectionData;
                ClickHandler2 clickHandler = ClickHandler2.create(this);
                String title = resources.getString(R.string.APKTOOL_DUMMYVAL_0x7f12051a);
                Integer titleRes = R.string.APKTOOL_DUMMYVAL_0x7f120519;
                SelectableItem selectableItem2 = new SelectableItem(asyncOperation, asyncOperation2, titleRes, firstCollection, title, clickHandler, 8, directMode, isSelected);
                list.add(selectableItem2);
                map.put(valueOf, selectableItem2);
            }
            if (isSelected) {
                this.currentViewType = 11;
            }
        }
    }

    /**
     * Adds the product item under key 4 only for a non-empty preselectedItems, defaulting an empty
     * entry point to the product value. The first preselected item becomes its content.
     */
    public final void addProductItem(List list) {
        List list2 = this.preselectedItems;
        if (list2 != null && !list2.isEmpty()) {
            if (this.selectedSortOrder == null) {
                this.selectedSortOrder = ChecksFactory.productEntryPoint();
            }
            boolean isSelected = isSelected(4);
            Map map = this.itemsByType;
            Integer valueOf = 4;
            if (map.containsKey(valueOf)) {
                SelectableItem selectableItem = (SelectableItem) ByteUtils.getValue(map, valueOf);
                selectableItem.setSelected(isSelected);
                list.add(selectableItem);
            } else {
                Resources resources = super.appContext.getResources();
                Object firstItem = ListUtils.first(this.preselectedItems);
                boolean directMode = ExperimentConfig.isDirectMode(this);
                AsyncOperation asyncOperation = this.screenState;
                AsyncOperation asyncOperation2 = this.selectionData;
                ClickHandler2 clickHandler = ClickHandler2.create(this);
                String title = resources.getString(R.string.APKTOOL_DUMMYVAL_0x7f12037a);
                SelectableItem selectableItem2 = new SelectableItem(asyncOperation, asyncOperation2, null, firstItem, title, clickHandler, 9, directMode, isSelected);
                list.add(selectableItem2);
                map.put(valueOf, selectableItem2);
            }
            if (isSelected) {
                this.currentViewType = 4;
            }
        }
    }

    /**
     * Adds the quick-reply card under key 8 only when flag 2372 is on. It passes flag 4223's state
     * where the other cards pass direct mode.
     */
    public final void addQuickReplyItem(List list) {
        FeatureConfig featureConfig = this.experimentConfig.featureConfig;
        if (featureConfig.isEnabled(2372)) {
            boolean isSelected = isSelected(8);
            Map map = this.itemsByType;
            Integer valueOf = 8;
            if (map.containsKey(valueOf)) {
                CardItem cardItem = (CardItem) ByteUtils.getValue(map, valueOf);
                cardItem.setSelected(isSelected);
                list.add(cardItem);
            } else {
                boolean quickReplyEnabled = featureConfig.isEnabled(4223);
                AsyncOperation asyncOperation = this.screenState;
                AsyncOperation asyncOperation2 = this.selectionData;
                ClickHandler2 clickHandler = ClickHandler2.create(this);
                CardItem cardItem2 = new CardItem(asyncOperation, asyncOperation2, null, clickHandler, 6, R.drawable.ic_business_quick_reply, R.string.APKTOOL_DUMMYVAL_0x7f120522, 0, 0, quickReplyEnabled, isSelected, true);
                if (isSelected) {
                    asyncOperation2.postValue(cardItem2);
                }
                list.add(cardItem2);
                map.put(valueOf, cardItem2);
            }
            if (isSelected) {
                this.currentViewType = 8;
            }
        }
    }

    /**
     * Adds the media card showing count i, for example 5 with a five-product list, through a
     * plural resource. Because key 4 may already hold the product SelectableItem, a cached value
     * is reused only if it is a CardItem. Otherwise a fresh card is built each pass and cached
     * only when key 4 is still free.
     */
    public final void addMediaItem(List list, int i) {
        Integer valueOf = 4;
        boolean isSelected = isSelected(4);
        Map map = this.itemsByType;
        if (map.get(valueOf) instanceof CardItem) {
            CardItem cardItem = (CardItem) ByteUtils.getValue(map, valueOf);
            cardItem.count = i;
            cardItem.setSelected(isSelected);
            list.add(cardItem);
        } else {
            boolean directMode = ExperimentConfig.isDirectMode(this);
            AsyncOperation asyncOperation = this.screenState;
            AsyncOperation asyncOperation2 = this.selectionData;
            ClickHandler2 clickHandler = ClickHandler2.create(this);
            CardItem cardItem2 = new CardItem(asyncOperation, asyncOperation2, null, clickHandler, 5, R.drawable.ic_content_status, R.string.APKTOOL_DUMMYVAL_0x7f120521, R.plurals.APKTOOL_DUMMYVAL_0x7f100019, i, directMode, isSelected, true);
            list.add(cardItem2);
            if (!map.containsKey(valueOf)) {
                map.put(valueOf, cardItem2);
            }
        }
        if (isSelected) {
            this.currentViewType = 4;
        }
    }

    /**
     * Adds the business toggle under key 6 only when the profile is enabled and has a title; the
     * subtitle may be null. With z true it overwrites the entry point with the business value even
     * if one is already set.
     */
    public final void addBusinessItem(List list, boolean z) {
        BusinessProfile businessProfile = this.businessProfile;
        if (businessProfile.isEnabled()) {
            String title = businessProfile.getTitle();
            String subtitle = businessProfile.getSubtitle();
            if (title != null) {
                if (z) {
                    this.selectedSortOrder = ChecksFactory.businessEntryPoint();
                }
                boolean isSelected = isSelected(6);
                Map map = this.itemsByType;
                Integer valueOf = 6;
                if (map.containsKey(valueOf)) {
                    ToggleItem2 toggleItem2 = (ToggleItem2) ByteUtils.getValue(map, valueOf);
                    toggleItem2.setSelected(isSelected);
                    list.add(toggleItem2);
                } else {
                    boolean directMode = ExperimentConfig.isDirectMode(this);
                    AsyncOperation asyncOperation = this.screenState;
                    AsyncOperation asyncOperation2 = this.selectionData;
                    ClickHandler2 clickHandler = ClickHandler2.create(this);
                    ToggleItem2 toggleItem22 = new ToggleItem2(asyncOperation, asyncOperation2, subtitle, title, clickHandler, directMode, isSelected);
                    list.add(toggleItem22);
                    map.put(valueOf, toggleItem22);
                }
                if (isSelected) {
                    this.currentViewType = 6;
                }
            }
        }
    }

    /**
     * True when products is non-empty or preselectedItems is non-empty. For example, an empty
     * products list with a null preselectedItems gives false.
     */
    public final boolean hasProducts() {
        if (this.products.isEmpty()) {
            List list = this.preselectedItems;
            if (list == null || list.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    // An item is selected when nothing is chosen yet or the current choice has its selection type.
    public final boolean isSelected(int i) {
        // In direct mode this is always false, so no item starts selected. With no item chosen it
        // is true for every type.
        HubItem hubItem = (HubItem) this.selectionData.getValue();
        return !ExperimentConfig.isDirectMode(this) && (hubItem == null || getSelectionType(hubItem) == i);
    }
}
