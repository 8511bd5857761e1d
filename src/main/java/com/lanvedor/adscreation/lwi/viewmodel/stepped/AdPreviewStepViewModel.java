/*
 * Runs the ad preview step. The constructor marks step 30 on the shared ads context and, when a
 * flag is on, logs each ad item's reduced aspect ratio and media id. loadPreview raises the
 * loading state, then either builds the preview list at once or starts a preview request through
 * the action handler, and it requests the draft's items when the draft asks for them.
 * onAdItemsLoaded stores a new item list, resets the state that depends on the items, starts a
 * spec load and rebuilds the list. buildPreviewItems assembles the cards and publishes them to
 * adListState.items, and onCleared cancels both pending requests.
 */
package com.lanvedor.adscreation.lwi.viewmodel.stepped;

import app.core.AbProps;
import app.core.AccountStatusMapper;
import app.core.AdActionSource;
import app.core.AdCreateCallbacks;
import app.core.AdCtaData;
import app.core.AdDataLoader;
import app.core.AdGroupSpecsState;
import app.core.AdItemFactory;
import app.core.AdLinkItem;
import app.core.AdListItem;
import app.core.AdMediaDetails;
import app.core.AdMediaSpecInfo;
import app.core.AdMediaTile;
import app.core.AdPreviewActions;
import app.core.AdPreviewItem;
import app.core.AdRequestFactory;
import app.core.AdSession;
import app.core.AdSpec;
import app.core.AdStateHolder;
import app.core.AdsContext;
import app.core.AlertCardModel;
import app.core.AlertIcon;
import app.core.AnalyticsEvent;
import app.core.AnalyticsLogger2;
import app.core.Assertions;
import app.core.BaseViewModel;
import app.core.ButtonLabels;
import app.core.ClickAction;
import app.core.ClickListener;
import app.core.ConsentProvider;
import app.core.Content;
import app.core.ContextHolder;
import app.core.CreationFlow;
import app.core.DateContent;
import app.core.Draft;
import app.core.DraftWriter;
import app.core.ErrorResult;
import app.core.FeatureFlags;
import app.core.FileUtils;
import app.core.FutureFactory;
import app.core.IconModel;
import com.google.common.collect.ImmutableList;
import app.core.LegacyAdLoader;
import app.core.LinkTextModel;
import app.core.ListBuilder;
import app.core.LwiAnalytics;
import app.core.MediaFrame;
import app.core.MediaSpec;
import app.core.PendingResult;
import app.core.PickerSession;
import app.core.PreviewDataSource;
import app.core.ResultHolder;
import app.core.ScreenState2;
import app.core.Size;
import app.core.UploadSession;
import app.core.WaAccountInfo;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.lanvedor.util.Log;
import com.lanvedor.w4y.R;

import java.util.List;

public class AdPreviewStepViewModel extends BaseViewModel {
    public final AnalyticsLogger2 analyticsLogger;
    public final AbProps abConfig;
    public final ScreenState2 adListState;
    /**
     * Set to 5 by onAdItemsLoaded when it receives an empty item list.
     */
    public final Draft stateLiveData = FutureFactory.newLiveData();
    public final Draft stepLiveData = FutureFactory.newLiveDataWith(1);
    public final AdSession adDraft;
    /**
     * Request for the draft's ad items; loadPreview cancels any earlier one before replacing it,
     * and onCleared cancels it.
     */
    public UploadSession pendingRequest;
    public final ConsentProvider pagelessChecker;
    public final ClickAction ctaListener;
    public final LegacyAdLoader legacyLoader;
    public final CreationFlow metadataResolver;
    public final AdRequestFactory requestFactory;
    public final AdDataLoader dataLoader;
    public final AdsContext previewController;
    /**
     * Set to 1 when loadPreview starts and to 2 once the preview list is built directly under flag
     * 5350.
     */
    public final Draft loadingLiveData;
    public final AdPreviewActions actionHandler;
    public final AdItemFactory itemBuilder;
    public final AdGroupSpecsState loader;
    public final AdCreateCallbacks primaryPreview;
    /**
     * Shares the draft's session id with primaryPreview; this instance is the one passed to the
     * annotation, the preview and item requests and the spec loaders.
     */
    public final AdCreateCallbacks secondaryPreview;
    public final FeatureFlags featureFlags;
    public AdPreviewStepViewModel(Application application, ConsentProvider pagelessChecker, AbProps abConfig, AdPreviewActions actionHandler, AdsContext previewController, AdItemFactory itemBuilder, ScreenState2 adListState, FeatureFlags featureFlags, PickerSession pickerSession, CreationFlow metadataResolver, AdSession adDraft, AdGroupSpecsState loader, AdRequestFactory requestFactory, LegacyAdLoader legacyLoader, AdDataLoader dataLoader, AnalyticsLogger2 analyticsLogger) {
        super(application);
        this.loadingLiveData = FutureFactory.newEmptyLiveData();
        // Handed out by getCtaListener only when its conditions hold; otherwise callers receive
        // null.
        this.ctaListener = new ClickListener(this, 9);
        this.adDraft = adDraft;
        this.adListState = adListState;
        this.itemBuilder = itemBuilder;
        this.pagelessChecker = pagelessChecker;
        this.requestFactory = requestFactory;
        this.dataLoader = dataLoader;
        this.metadataResolver = metadataResolver;
        this.actionHandler = actionHandler;
        this.previewController = previewController;
        this.abConfig = abConfig;
        this.featureFlags = featureFlags;
        this.analyticsLogger = analyticsLogger;
        this.legacyLoader = legacyLoader;
        this.loader = loader;
        String str = adDraft.sessionInfo.sessionId;
        this.primaryPreview = new AdCreateCallbacks(null, str, 1029384081, true);
        this.secondaryPreview = new AdCreateCallbacks(null, str, 1029389096, true);
        AdsContext adsContext = previewController;
        // Set before the analytics block because the event reads stepId into i, so it records 30.
        adsContext.stepId = 30;
        if (pickerSession.abProps.isEnabled(4389)) {
            List<AdSpec> list = adDraft.adItems;
            if (list != null) {
                LwiAnalytics lwiAnalytics = adsContext.eventLogger.analytics;
                int i = adsContext.stepId;
                List ratios = FileUtils.newArrayList(list);
                for (AdSpec spec : list) {
                    Size imageSize = spec.getContent().getSize();
                    int width = imageSize.width;
                    int height = imageSize.height;
                    // Reduce the size to its aspect ratio using the greatest common divisor
                    int n = width;
                    int n2 = height;
                    // Euclid's algorithm. For 1080x1920: remainders 1080, 840, 240, 120, 0 leave n
                    // = 120, so the frame becomes 9x16.
                    while (n2 != 0) {
                        int temp = n2;
                        n2 = (n % temp);
                        n = temp;
                    }
                    // Math.abs keeps the divisor positive, so the reduced width and height keep
                    // the signs of the originals.
                    int gcd = Math.abs(n);
                    int width2 = width / gcd;
                    int height2 = height / gcd;
                    ratios.add(new MediaFrame(width2, height2).label);
                }
                // Labels are joined in item order with "|", one per item.
                String dimensions = TextUtils.join("|", ratios);
                Assertions.checkNotNullValue(dimensions);
                List mediaIds = FileUtils.newArrayList(list);
                for (AdSpec spec : list) {
                    Content content = spec.getContent();
                    // DateContent supplies its own media id; any other content is cast to
                    // AdMediaTile.
                    if (content instanceof DateContent) {
                        mediaIds.add(((DateContent) content).mediaId);
                    } else {
                        mediaIds.add(((AdMediaTile) content).mediaId);
                    }
                }
                // Built in the same item order as the ratios, so the nth id and the nth label
                // describe the same item.
                String hashes = TextUtils.join("|", mediaIds);
                Assertions.checkNotNullValue(hashes);
                AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                analyticsEvent.step = i;
                analyticsEvent.aspectRatios = dimensions;
                analyticsEvent.mediaIds = hashes;
                LwiAnalytics.log(lwiAnalytics, analyticsEvent);
            }
        }
    }

    @Override
    public void onCleared() {
        // The item request and the action handler's preview request are each cancelled only if
        // present, since either may never have started.
        UploadSession pendingRequest = this.pendingRequest;
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
        UploadSession pendingRequest2 = this.actionHandler.pendingRequest;
        if (pendingRequest2 != null) {
            pendingRequest2.cancel();
        }
    }

    public final ClickAction getCtaListener() {
        // isEmpty is checked first so that get(0) cannot fail. The listener is returned only when
        // the first item's type is not 4 and flag 4641 is on, otherwise null.
        if (!this.adDraft.adItems.isEmpty() && ((AdSpec) this.adDraft.adItems.get(0)).getType() != 4 && this.abConfig.manager.isEnabled(4641)) {
            return this.ctaListener;
        }
        return null;
    }

    public void loadPreview() {
        // Loading state 1 is set before any branch runs, so observers see loading even if a
        // request fails.
        DraftWriter.setInt(this.loadingLiveData, 1);
        // Records the pageless check as the string "true" or "false" on the secondary callbacks.
        this.analyticsLogger.annotate(this.secondaryPreview, "IS_PAGELESS_USER", String.valueOf(this.pagelessChecker.isPagelessUser()));
        if (this.abConfig.manager.isEnabled(5350)) {
            buildPreviewItems();
            // When the media spec has no value yet, an observer with code 213 is registered on its
            // live data; the list is still built and published now without media details.
            if (this.adDraft.state.mediaSpec.value == null) {
                ButtonLabels.observe(this.adDraft.state.mediaSpec.liveData, this, 213);
            }
            // Loading state 2 is set only in this branch; the request branch below leaves it at 1
            // here.
            DraftWriter.setInt(this.loadingLiveData, 2);
        } else {
            ButtonLabels observer = ButtonLabels.create(this, 214);
            // Cancels the previous preview request before a new one replaces it, so at most one is
            // held by the handler.
            UploadSession pendingRequest = this.actionHandler.pendingRequest;
            if (pendingRequest != null) {
                pendingRequest.cancel();
            }
            PreviewDataSource dataSource = this.actionHandler.dataSource;
            // Launches the request only when the network is available; otherwise an ErrorResult
            // with code 32 is used in its place, so the observer with code 214 still receives a
            // result.
            PendingResult result = dataSource.networkState.isAvailable() ? Assertions.launch(dataSource.requestFactory.create(dataSource.params, secondaryPreview), secondaryPreview, dataSource, 9) : ErrorResult.create(32);
            this.actionHandler.pendingRequest = new UploadSession(result, observer);
        }

        // The loading flag is set and any earlier item request is cancelled before a new one
        // starts with code 212, so only the latest request is kept.
        if (this.adDraft.shouldLoadItems()) {
            DraftWriter.setBoolean(this.adListState.loadingState, true);
            UploadSession pendingRequest2 = this.pendingRequest;
            if (pendingRequest2 != null) {
                pendingRequest2.cancel();
            }
            this.pendingRequest = UploadSession.start(this.requestFactory.createItemsRequest(this.adDraft, this.secondaryPreview), this, 212);
        }

        AdsContext adsContext = previewController;
        List<AdSpec> itemsList = adsContext.adSession.adItems;
        // Items are logged only when the list is non-null and non-empty; they are copied to an
        // array in list order, together with the current step id.
        if (itemsList != null && itemsList.size() > 0) {
            AdSpec[] itemsArray = (AdSpec[]) adsContext.adSession.adItems.toArray(new AdSpec[0]);
            adsContext.eventLogger.logItems(itemsArray, adsContext.stepId);
        }
    }

    public final void buildPreviewItems() {
        AdListItem lastTick;
        // Without an account nothing is built and adListState.items keeps its previous value.
        if (this.adDraft.account != null) {
            ListBuilder builder = ListBuilder.create();
            AdStateHolder state = adDraft.state;
            ResultHolder accountInfoResult = state.accountInfo;
            // The status alert is added only when account info has loaded and its showStatus flag
            // is true.
            if (accountInfoResult.value != null) {
                AdPreviewActions actions = this.actionHandler;
                WaAccountInfo waAccountInfo = (WaAccountInfo) accountInfoResult.getValue();
                Assertions.checkNotNullParameter(waAccountInfo, 0);
                if (waAccountInfo.showStatus) {
                    AlertCardModel alertCard;
                    // A status whose label is "In progress" gets the card with listener code 0,
                    // variant 2 and a button label; any other status gets listener code 1 and
                    // variant 1.
                    if (Assertions.areEqual(AccountStatusMapper.toLabel(waAccountInfo.statusInfo.status), "In progress")) {
                        ContextHolder resources = actions.resources;
                        ClickListener listener = new ClickListener(actions, 0);
                        Application application = resources.application;
                        String title = FileUtils.getString(application, R.string.APKTOOL_DUMMYVAL_0x7f121646);
                        String body = FileUtils.getString(application, R.string.APKTOOL_DUMMYVAL_0x7f12169e);
                        AlertIcon icon = AlertIcon.INSTANCE;
                        String buttonText = FileUtils.getString(application, R.string.APKTOOL_DUMMYVAL_0x7f1216fd);
                        alertCard = new AlertCardModel(listener, icon, title, body, buttonText, "", 2);
                    } else {
                        ContextHolder resources = actions.resources;
                        String helpUrl = waAccountInfo.helpUrl;
                        // False for null or "", e.g. an empty help URL produces an empty button
                        // label below.
                        boolean hasHelpUrl = helpUrl != null && helpUrl.length() != 0;
                        ClickListener listener = new ClickListener(actions, 1);
                        Context context = resources.application;
                        String title = FileUtils.getString(context, R.string.APKTOOL_DUMMYVAL_0x7f121644);
                        String body = FileUtils.getString(context, R.string.APKTOOL_DUMMYVAL_0x7f121645);
                        AlertIcon icon = AlertIcon.INSTANCE;
                        String buttonText;
                        if (hasHelpUrl) {
                            buttonText = context.getString(R.string.APKTOOL_DUMMYVAL_0x7f1216fd);
                        } else {
                            buttonText = "";
                        }
                        Assertions.checkNotNullString(buttonText);
                        alertCard = new AlertCardModel(listener, icon, title, body, buttonText, "", 1);
                    }
                    builder.add(alertCard);
                    // Action 168 is logged each time an alert card is added, so at most once per
                    // build.
                    this.previewController.logAction(168);
                }
            }
            // Spacer and header come before the link or icon row; the header reflects whether the
            // draft is being edited.
            ListBuilder.addSpacer(builder, R.dimen.APKTOOL_DUMMYVAL_0x7f0708b0);
            builder.add(this.itemBuilder.createHeader(R.string.APKTOOL_DUMMYVAL_0x7f12164a, true, this.adDraft.isEditing()));
            if (this.featureFlags.isEnabled("lwi_native_ads_stepped_flow_design_ad_link", 3865)) {
                AdItemFactory itemBuilder = this.itemBuilder;
                String string = itemBuilder.context.getString(R.string.APKTOOL_DUMMYVAL_0x7f1200ee);
                AdsContext previewController = itemBuilder.adsContext;
                lastTick = new AdLinkItem(previewController, string);
            } else {
                Integer insightIcon = R.drawable.ad_creation_insights;
                AdItemFactory itemBuilder = this.itemBuilder;
                String string = itemBuilder.context.getString(R.string.APKTOOL_DUMMYVAL_0x7f1200ed);
                lastTick = new IconModel(string, insightIcon);
            }
            // Adds the link or icon row now, because lastTick is reused for the preview item
            // below.
            builder.add(lastTick);
            // The combined preview is a single AdPreviewItem fed by the draft's sticky state, CTA
            // live data and item list, with fresh CTA data carrying the draft's action source.
            if (itemBuilder.useCombinedPreview()) {
                ClickAction ctaListener = getCtaListener();
                Pair<String, String> linkTextPair = this.itemBuilder.getLinkTexts();
                AdItemFactory itemBuilder = this.itemBuilder;
                AdSession draftState = itemBuilder.adSession;
                ImmutableList list = draftState.adItems;
                Draft stickyState = draftState.stickyState;
                AdStateHolder stateHolder = draftState.state;
                Draft statusState = stateHolder.ctaState.liveData;
                AdActionSource actionSource = stateHolder.ctaState.actionSource;
                AdCtaData ctaModel = new AdCtaData(null, actionSource);
                String str = linkTextPair.first;
                String str2 = linkTextPair.second;
                MediaSpec mediaSpec = (MediaSpec) stateHolder.mediaSpec.value;
                AdMediaDetails adMediaDetails = null;
                // Media details come from the loaded media spec's info; if either is null, the
                // preview gets null details.
                if (mediaSpec != null) {
                    AdMediaSpecInfo info = mediaSpec.info;
                    if (info != null) {
                        adMediaDetails = info.details;
                    }
                }
                boolean isEnabled = itemBuilder.accountState.isActive();
                lastTick = new AdPreviewItem(stickyState, statusState, list, adMediaDetails, ctaListener, str, str2, ctaModel, isEnabled);
            } else {
                // Without the combined preview, a link-text row and a spacer come before the
                // preview item.
                String str = this.itemBuilder.context.getString(R.string.APKTOOL_DUMMYVAL_0x7f1216e3);
                builder.add(new LinkTextModel(null, str, false));
                ListBuilder.addSpacer(builder, R.dimen.APKTOOL_DUMMYVAL_0x7f0708a9);

                ClickAction ctaListener = getCtaListener();
                Pair<String, String> linkTextPair = this.itemBuilder.getLinkTexts();
                AdItemFactory factory = this.itemBuilder;
                int i = factory.adSession.adItems.size();
                String str2 = linkTextPair.first;
                String str3 = linkTextPair.second;

                // One item gives a single-item preview of that item; any other count gives a
                // carousel over the whole list.
                if (i == 1) {
                    lastTick = factory.createSingleItem((AdSpec) factory.adSession.adItems.get(0), ctaListener, str2, str3);
                } else {
                    lastTick = factory.createCarouselItem(factory.adSession.adItems, ctaListener, str2, str3);
                }
            }
            // The preview item is always the last entry in the list.
            builder.add(lastTick);
            ScreenState2 screenState = this.adListState;
            // The built list replaces the whole value in adListState.items instead of being merged
            // with it.
            ImmutableList list = ListBuilder.build(builder);
            Assertions.checkNotNullParameter(list, 0);
            screenState.items.setValue(list);
        }
    }

    public void onAdItemsLoaded(List<AdSpec> list) {
        // For an empty list, only an error log and state 5 follow; the draft keeps its old items.
        if (!list.isEmpty()) {
            AdSession adCreator = this.adDraft;
            // ImmutableList.copyOf takes a snapshot, so later changes to the caller's list do not
            // reach the draft.
            adCreator.adItems = ImmutableList.copyOf(list);
            AdStateHolder adItems = adDraft.state;
            // CTA state and specs are cleared and reloaded for the new items; the media spec is
            // reloaded here only when flag 4743 is off.
            adItems.ctaState.clear();
            if (!this.adDraft.abProps.manager.isEnabled(4743)) {
                ResultHolder mediaSpecHolder = adItems.mediaSpec;
                mediaSpecHolder.clear();
                mediaSpecHolder.load();
            }
            ResultHolder specsHolder = adItems.specs;
            specsHolder.clear();
            specsHolder.load();
            this.adDraft.onItemsUpdated();
            // itemsLoaded is set only after onItemsUpdated has run on the new items.
            this.adDraft.itemsLoaded = true;

            AbProps abProps2 = this.abConfig;
            // The same flag 4743 that skipped the media spec reload above picks the spec loader
            // over legacyLoader.
            if (abProps2.manager.isEnabled(4743)) {
                this.loader.load(this.adDraft, this.secondaryPreview);
            } else {
                this.legacyLoader.load(this.adDraft, this.secondaryPreview);
            }
            // The list is rebuilt right away, so the preview shows the new items with whatever
            // state has loaded so far.
            buildPreviewItems();
            return;
        }
        Log.e("AdPreviewStepViewModel / empty ad items returned");
        DraftWriter.setInt(this.stateLiveData, 5);
    }
}
