/*
 * Drives an ad settings screen from one shared AdSession. Its budget, placement, status step and
 * current validation result feed updateSettingsList, which picks one of three list layouts and
 * posts the result to screenState.items. Refresh methods cancel the job in their own field before
 * they start a new observation. Each new observation is attached to the session and tagged with a
 * callback number. handleAction starts request streams for user actions, and handleEvent and
 * handleValidationEvent turn the events that come back into screen emissions and reports. setStep
 * writes the status step and then rebuilds the list at once, so many calls repaint the screen as a
 * side effect.
 */
package com.lanvedor.adscreation.lwi.viewmodel;

import X.ActionFactory;
import app.core.AdAccountInfo;
import app.core.AdDetails;
import app.core.AdFetcher;
import app.core.AdGroupActionStep;
import app.core.AdItemFactory;
import app.core.AdSession;
import app.core.AdStateHolder;
import X.AdsConfig;
import app.core.AdsContext;
import app.core.AdsEvent;
import app.core.AdsFormatter;
import app.core.AdsLocale;
import app.core.AdsLogger;
import app.core.AdsRepository;
import X.AdsUpdate;
import app.core.AnalyticsLogger2;
import app.core.ArrayFactory;
import app.core.AudienceItem;
import app.core.BaseViewModel;
import app.core.BillingAction;
import app.core.BudgetAmount;
import X.BudgetChange;
import X.BudgetSummaryItem;
import X.Builders;
import app.core.CancellableJob;
import app.core.CancellationResponseHandler;
import app.core.Checks2;
import app.core.ClickableItem;
import app.core.CollectionUtils;
import X.ConsentFlags;
import app.core.ConsentProvider;
import X.Coroutines;
import X.CurrentLocationConfig;
import X.DataStream;
import app.core.DeliveryCheck;
import X.DispatcherContext;
import X.DisposableSet;
import app.core.Errors;
import X.EventDispatcher2;
import X.EventObserver;
import app.core.FaqModel;
import X.FooterNoteItem;
import app.core.HubSession;
import app.core.InfoItem;
import app.core.InitialAdSettingsProvider;
import com.google.common.collect.ImmutableList;
import app.core.ImmutableListBuilder;
import kotlinx.coroutines.CoroutineStart;
import app.core.ListItem;
import app.core.LiveDataFactory;
import app.core.LiveDataHolder;
import app.core.LiveDataUtils;
import app.core.LoadResult;
import X.LoadingState;
import X.LocalCache;
import app.core.LocalSettings;
import X.LocationHeaderItem;
import app.core.LocationSettings;
import app.core.Navigator;
import app.core.NumberUtils;
import X.ObservableValue;
import app.core.PaymentChecker;
import X.PerfMarker;
import X.PlacementInfo;
import app.core.Preconditions;
import app.core.PreviewLoader;
import app.core.PreviewSource;
import app.core.ProfileEvent;
import X.ProgressEvent;
import X.ReachCalculator;
import X.ReachTable;
import X.ResultLoader;
import X.ScheduleItem;
import app.core.ScreenController;
import app.core.ScreenState2;
import X.SettingsClickHandler;
import X.SettingsDisplayMode;
import X.StatusLoader;
import app.core.StatusState;
import X.StringResources;
import app.core.Strings;
import app.core.SummaryItem;
import X.ValidationItem;
import X.ValidationLogger;
import app.core.ValidationMessage;
import app.core.ValidationResult;
import X.ValidationState;
import X.ValidationSummary;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.currentLocationSettings.CurrentLocationSettingsAction;
import com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.currentLocationSettings.CurrentLocationSettingsAction$currentLocationSettingsLiveData$1;
import com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.estimatedReach.CurrentLocationEstimatedReachAction;
import com.lanvedor.w4y.R;

import java.util.AbstractCollection;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class AdSettingsViewModel extends BaseViewModel {
    /**
     * Read by updateSettingsList whenever the session has a budget, and never assigned in this
     * class. It has to be set before the first rebuild, or the reviewMode check dereferences null.
     */
    public SettingsDisplayMode displayMode;
    /**
     * Shared by refreshPreview and refreshAdData, so starting either one cancels a preview load
     * that the other started.
     */
    public CancellableJob previewJob;
    public CancellableJob listJob;
    /**
     * Replaced by observeAdSettings; the old job is cancelled first, so at most one result
     * observation from this field is live.
     */
    public CancellableJob settingsJob;
    /**
     * Replaced by observeCurrentLocation in the same cancel-then-replace way.
     */
    public CancellableJob locationJob;
    /**
     * Replaced by loadStatus; the previous status load is cancelled before the new one is
     * attached.
     */
    public CancellableJob statusJob;
    public CancellableJob validationJob;
    /**
     * Replaced by loadAdReview; a repeated review fetch cancels the earlier one before it resets
     * the loader.
     */
    public CancellableJob reviewJob;
    /**
     * Cleared in onCleared, after the session has been released.
     */
    public final DisposableSet disposables = new DisposableSet();
    public final Navigator navigator;
    public final AdsLogger adsLogger;
    public final AdSession adsSession;
    public final AdsLocale adsLocale;
    public final ConsentFlags consentFlags;
    public final AdsConfig adsConfig;
    public final ValidationLogger validationLogger;
    public final ScreenState2 screenState;
    public final AdItemFactory adItemFactory;
    public final LocalSettings localSettings;
    public final AdFetcher adFetcher;
    public final DeliveryCheck deliveryCheck;
    public final ConsentProvider consentProvider;
    public final AdsContext adsContext;
    public final StatusLoader statusLoader;
    public final PreviewSource previewSource;
    public final InitialAdSettingsProvider reachRepository;
    public final LocalCache localCache;
    public final ResultLoader resultLoader;
    public final AnalyticsLogger2 analytics;
    /**
     * Passed to preview, result loading and the list-ready analytics annotations.
     */
    public final PerfMarker requestKeyA;
    /**
     * Passed to the request streams that handleAction starts for user actions.
     */
    public final PerfMarker requestKeyB;
    public final HubSession hubSession;
    public final AdsRepository adsRepository;
    public final PaymentChecker paymentChecker;
    public final CurrentLocationConfig currentLocationConfig;
    public final LocationSettings locationSettings;
    public final CurrentLocationSettingsAction currentLocationSettingsAction;
    public final PreviewLoader previewLoader;
    public final CurrentLocationEstimatedReachAction estimatedReachAction;
    public final EventDispatcher2 eventDispatcher;

    public AdSettingsViewModel(
            Application application,
            ActionFactory actionFactory,
            Navigator navigator,
            ConsentProvider consentProvider,
            AdsConfig adsConfig,
            ValidationLogger validationLogger,
            ConsentFlags consentFlags,
            AdsRepository adsRepository,
            AdsContext adsContext,
            AdItemFactory adItemFactory,
            ScreenState2 screenState,
            HubSession hubSession,
            EventDispatcher2 eventDispatcher,
            PreviewLoader previewLoader,
            CurrentLocationConfig currentLocationConfig,
            LocationSettings locationSettings,
            CurrentLocationEstimatedReachAction estimatedReachAction,
            AdSession adsSession,
            DeliveryCheck deliveryCheck,
            PreviewSource previewSource,
            LocalCache localCache,
            ResultLoader resultLoader,
            StatusLoader statusLoader,
            LocalSettings localSettings,
            InitialAdSettingsProvider reachRepository,
            PaymentChecker paymentChecker,
            AdFetcher adFetcher,
            AdsLogger adsLogger,
            AdsLocale adsLocale,
            AnalyticsLogger2 analytics) {
        super(application);
        this.navigator = navigator;
        this.adsLogger = adsLogger;
        this.adsSession = adsSession;
        this.adsLocale = adsLocale;
        this.consentFlags = consentFlags;
        this.adsConfig = adsConfig;
        this.validationLogger = validationLogger;
        this.screenState = screenState;
        this.adItemFactory = adItemFactory;
        this.localSettings = localSettings;
        this.adFetcher = adFetcher;
        this.deliveryCheck = deliveryCheck;
        this.consentProvider = consentProvider;
        this.adsContext = adsContext;
        this.statusLoader = statusLoader;
        this.previewSource = previewSource;
        this.reachRepository = reachRepository;
        this.localCache = localCache;
        this.resultLoader = resultLoader;
        this.analytics = analytics;

        // Both markers are built from this one id, so for the lifetime of the view model they
        // refer to the ad the session held at construction.
        String adId = adsSession.ids.id;

        // The two markers take the same arguments apart from their numeric key, which keeps
        // loading and user-action timings apart.
        this.requestKeyA = new PerfMarker(null, adId, 1029384081, true);
        this.requestKeyB = new PerfMarker(null, adId, 1029385483, true);

        this.hubSession = hubSession;
        this.adsRepository = adsRepository;
        this.paymentChecker = paymentChecker;
        this.currentLocationConfig = currentLocationConfig;
        this.locationSettings = locationSettings;
        // The action is created from the same locationSettings instance that onCleared later logs,
        // so both work on one configuration object.
        this.currentLocationSettingsAction = actionFactory.create(locationSettings);
        this.previewLoader = previewLoader;
        this.estimatedReachAction = estimatedReachAction;
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public void onCleared() {
        // Teardown runs in a fixed order: the session is released, the subscriptions are cleared,
        // then the location settings logger records its config with code 4.
        adsSession.release();
        disposables.clear();
        LocationSettings locationSettings = this.locationSettings;
        locationSettings.logger.log(locationSettings.config, (short) 4);
    }

    /**
     * Returns the size of one validation list. When switch 4798 is on it uses the raw list,
     * otherwise the errors list. A missing result, or a missing raw list under the switch, gives
     * 0. For example, with the switch on, a raw list of 3 and an errors list of 5, the result is
     * 3.
     */
    public final int getAdCount() {
        boolean useRawList = adsConfig.abProps.isEnabled(4798);
        ValidationResult lwiOutput = (ValidationResult) adsSession.loader.validation.current;
        AbstractCollection collection;
        if (useRawList) {
            if (lwiOutput == null) {
                return 0;
            }
            List currentErrors = lwiOutput.rawList;
            if (currentErrors == null) {
                return 0;
            }
            // The size is read from the immutable copy that Checks2 builds from the raw list.
            collection = Checks2.toImmutable(currentErrors);
        } else {
            if (lwiOutput == null) {
                return 0;
            }
            collection = lwiOutput.errors;
        }
        return collection.size();
    }

    /**
     * The campaign id is read after reset(), so the hub is notified with whatever campaign the
     * session reports once it has been reset.
     */
    public void reportAdState() {
        AdSession adsSession = this.adsSession;
        // Resetting comes before the notification so the hub call runs against the already-reset
        // session.
        adsSession.reset();
        hubSession.get().notifyCampaign(adsSession.getCampaign().campaignId);
    }

    /**
     * setStep(1) rebuilds the list right away with step 1, before the new preview observation
     * exists. The previous preview job is cancelled so that only the newest load reports under
     * callback 150.
     */
    public void refreshPreview() {
        setStep(1);
        CancellableJob previewJob = this.previewJob;
        if (previewJob != null) {
            previewJob.cancel();
        }
        PreviewSource previewSource = this.previewSource;
        AdSession adsSession = this.adsSession;
        // The new job is stored in previewJob and attached to the session in one expression, so a
        // later refresh can find it and cancel it.
        AdSession.attachJob(adsSession,
                this.previewJob = CancellableJob.observe(previewSource.create(adsSession, requestKeyA), this, 150));
    }

    /**
     * Same flow as refreshPreview, but the status holder is reset first and callback 146 is used.
     * setStep(1) then writes the step into the freshly reset holder and rebuilds the list.
     */
    public void refreshAdData() {
        AdSession adsSession = this.adsSession;
        adsSession.loader.status.reset();
        setStep(1);
        CancellableJob previewJob = this.previewJob;
        if (previewJob != null) {
            previewJob.cancel();
        }
        AdSession.attachJob(adsSession,
                this.previewJob = CancellableJob.observe(previewSource.create(adsSession, requestKeyA), this, 146));
    }

    /**
     * Order matters. The list is rebuilt, then the preview restarts (which rebuilds the list again
     * through setStep), then the counter gets the current validation count. A review load starts
     * only when no validation entries exist yet, and the settings observation is restarted last.
     */
    public void refreshAll() {
        updateSettingsList();
        refreshAdData();
        ScreenState2 screenState = this.screenState;
        int count = getAdCount();
        LiveDataUtils.setInt(screenState.counter, count);
        // When validations are already present, the review is not fetched again, and the counter
        // set above keeps the existing count.
        if (adsSession.loader.validation.count() == 0) {
            loadAdReview();
        }
        observeAdSettings();
    }

    /**
     * The counter is zeroed before the loader reset so the screen never shows a count left over
     * from the previous review. The fetch passes null as its second argument and reports under
     * callback 138.
     */
    public void loadAdReview() {
        CancellableJob reviewJob = this.reviewJob;
        if (reviewJob != null) {
            reviewJob.cancel();
        }
        LiveDataUtils.setInt(screenState.counter, 0);
        AdSession adsSession = this.adsSession;
        AdStateHolder.resetLoader(adsSession);
        AdSession.attachJob(adsSession,
                this.reviewJob = CancellableJob.observe(adFetcher.fetch(adsSession, null), this, 138));
    }

    /**
     * Acts only when the status holder has a loaded value and that value yields a billing action.
     * With switch 6248 off the action is posted to the screen as an AdsUpdate and the method
     * returns. With it on, a ProgressEvent with mode 1 is dispatched instead.
     */
    public void handleBillingAction() {
        StatusState status = adsSession.loader.status;
        if (status.current != null) {
            BillingAction billingAction = status.getAction();
            if (billingAction != null) {
                if (!adsConfig.abProps.isEnabled(6248)) {
                    ScreenState2 screenState = this.screenState;
                    AdsUpdate update = new AdsUpdate(billingAction);
                    screenState.updates.post(update);
                    return;
                }
                // The list builders dispatch the same event type with mode 2 for a loaded status,
                // so mode 1 marks this explicit billing path.
                eventDispatcher.dispatch(new ProgressEvent(billingAction, 1));
            }
        }
    }

    /**
     * Cancels the previous location observation and switches the screen to 0. It then launches the
     * action's coroutine on its io dispatcher within its state store, and that coroutine writes
     * into a fresh live data holder.
     */
    public final void observeCurrentLocation() {
        CancellableJob job = this.locationJob;
        if (job != null) {
            job.cancel();
        }
        ScreenController.setScreen(screenState, 0);
        CurrentLocationSettingsAction action = this.currentLocationSettingsAction;
        LiveDataHolder liveData = LiveDataFactory.create();
        DispatcherContext dispatcher = action.ioDispatcher;
        Coroutines.launch(action.stateStore,
                new CurrentLocationSettingsAction$currentLocationSettingsLiveData$1(liveData, action, null),
                dispatcher, CoroutineStart.DEFAULT).onCompletion(new CancellationResponseHandler(liveData));
        // Observation of the holder (callback 148) starts after the launch, and the job is saved
        // before it is attached to the session.
        CancellableJob newJob = this.locationJob = CancellableJob.observe(liveData, this, 148);
        AdSession.attachJob(adsSession, newJob);
    }

    /**
     * Restarts the settings result load keyed by requestKeyA; callback 144 receives its results.
     */
    public final void observeAdSettings() {
        CancellableJob settingsJob = this.settingsJob;
        if (settingsJob != null) {
            settingsJob.cancel();
        }
        ResultLoader resultLoader = this.resultLoader;
        AdSession adsSession = this.adsSession;
        AdSession.attachJob(adsSession,
                this.settingsJob = CancellableJob.observe(resultLoader.load(adsSession, requestKeyA), this, 144));
    }

    /**
     * Called from onPreviewReady once a preview succeeds without a retry. It advances navigation,
     * reports the ad state to the hub, records acceptance on the shared consent flags, then emits
     * screen event 5.
     */
    public final void acceptTerms() {
        navigator.goNext();
        reportAdState();
        consentFlags.accepted = true;
        ScreenState2.emit(screenState, 5);
    }

    /**
     * Rebuilds the list and refreshes the counter before logging, so the screen reflects the
     * validation result being logged.
     */
    public final void processAdValidations() {
        updateSettingsList();
        ScreenState2 screenState = this.screenState;
        int count = getAdCount();
        LiveDataUtils.setInt(screenState.counter, count);
        ValidationState validation = adsSession.loader.validation;
        if (validation.current != null) {
            // requireCurrent is reached only after the null check above, so it sees a loaded
            // result.
            ValidationResult result = (ValidationResult) validation.requireCurrent();
            // Errors, warnings and tips are concatenated in that order, and each message is logged
            // with level 1 under the current context id.
            ImmutableListBuilder builder = ImmutableListBuilder.create();
            builder.addAll(result.errors);
            builder.addAll(result.warnings);
            builder.addAll(result.tips);
            Iterator iterator = ImmutableListBuilder.toList(builder).iterator();
            while (iterator.hasNext()) {
                ValidationMessage message = Errors.nextError(iterator);
                validationLogger.log(message, 1, adsContext.contextId);
            }
            // With switch 4798 on, both the errors list and the raw list (as an immutable copy, or
            // null) are also passed to logValidations; a null list is skipped there.
            if (adsConfig.abProps.isEnabled(4798)) {
                ValidationResult current = (ValidationResult) validation.current;
                ImmutableList errors;
                ImmutableList rawErrors;
                if (current != null) {
                    errors = current.errors;
                    List rawList = current.rawList;
                    if (rawList != null) {
                        rawErrors = Checks2.toImmutable(rawList);
                    } else {
                        rawErrors = null;
                    }
                } else {
                    errors = null;
                    rawErrors = null;
                }
                logValidations(errors);
                logValidations(rawErrors);
            }
        }
    }

    /**
     * Restarts the status load for the session; results arrive under callback 137.
     */
    public final void loadStatus() {
        CancellableJob statusJob = this.statusJob;
        if (statusJob != null) {
            statusJob.cancel();
        }
        StatusLoader statusLoader = this.statusLoader;
        AdSession adsSession = this.adsSession;
        AdSession.attachJob(adsSession,
                this.statusJob = CancellableJob.observe(statusLoader.load(adsSession), this, 137));
    }

    /**
     * Does nothing while the session has no budget. Otherwise it chooses a layout: the compact
     * estimated-reach list when not in review mode and the config enables it, the review-mode
     * list, or the standard list. It then decides whether the list-ready analytics point can be
     * marked.
     */
    public final void updateSettingsList() {
        AdSession adsSession = this.adsSession;
        if (adsSession.budget != null) {
            if (!displayMode.reviewMode && adsConfig.isCompactListEnabled()) {
                buildEstimatedReachList();
            } else {
                ScreenState2 screenState;
                ImmutableList items;
                // Review-mode layout. The GENERIC section shows errors, warnings and tips, while
                // the ESTIMATION, BUDGET and TARGETING sections below show only their primary
                // validation entries.
                if (displayMode.reviewMode) {
                    ImmutableListBuilder builder = ImmutableListBuilder.create();
                    AdItemFactory adItemFactory = this.adItemFactory;
                    ImmutableListBuilder.addSpacing(builder, R.dimen.APKTOOL_DUMMYVAL_0x7f0708b0);
                    addSection(builder, "GENERIC", false);
                    // The location header needs both a placement on the session and a non-null
                    // formatted place string.
                    if (adsSession.placement != null) {
                        String place = AdsFormatter.formatPlace(adItemFactory.session, adItemFactory.locale);
                        if (place != null) {
                            String header = adItemFactory.context.getString(R.string.APKTOOL_DUMMYVAL_0x7f120ed2,
                                    Strings.argsOf(place));
                            builder.add(new LocationHeaderItem(header));
                        }
                    }
                    builder.add(adItemFactory.statusItem(adsSession.isDraft()));
                    if (!displayMode.reviewMode && consentProvider.isEnabled()) {
                        String faq = adItemFactory.context.getString(R.string.APKTOOL_DUMMYVAL_0x7f122adf);
                        builder.add(new FaqModel(faq));
                    }
                    ImmutableListBuilder.addSpacing(builder, R.dimen.APKTOOL_DUMMYVAL_0x7f0708a9);
                    addSection(builder, "ESTIMATION", true);
                    addSection(builder, "BUDGET", true);
                    addSection(builder, "TARGETING", true);
                    ListItem targetingItem;
                    // A draft gets an account row, a budget summary when the session is
                    // configured, and an audience row. A non-draft gets the factory's targeting
                    // item for the session target.
                    if (adsSession.isDraft()) {
                        AdSession factorySession = adItemFactory.session;
                        AdAccountInfo accountInfo = AdSession.getAccountInfo(factorySession);
                        Context context = adItemFactory.context;
                        builder.add(adItemFactory.accountRow(accountInfo,
                                context.getString(R.string.APKTOOL_DUMMYVAL_0x7f1216ef)));
                        if (adsSession.isConfigured()) {
                            AdAccountInfo sessionAccount = AdSession.getAccountInfo(adsSession);
                            AdDetails details = AdSession.getDetails(factorySession);
                            BudgetChange pendingChange = details.pendingChange;
                            BudgetAmount pendingBudget = pendingChange.budget;
                            String currentAmount;
                            String pendingAmount;
                            // Amounts are formatted only when a pending budget exists, and both
                            // use the session account's currency. Summary type 1 means current and
                            // pending amounts are present; type 2 means both are null and only the
                            // durations are shown.
                            if (pendingBudget != null) {
                                AdsLocale locale = adItemFactory.locale;
                                String currency = sessionAccount.currency;
                                currentAmount = AdsFormatter.formatAmount(locale, currency,
                                        details.budget.current.getAmount());
                                pendingAmount = AdsFormatter.formatAmount(locale, currency, pendingBudget.getAmount());
                            } else {
                                currentAmount = null;
                                pendingAmount = null;
                            }
                            Integer currentDuration = details.budget.durationDays;
                            Integer pendingDuration = pendingChange.durationDays;
                            // Example: a pending change with a budget gives type 1 with two
                            // formatted amounts; a pending change without one gives type 2 with
                            // null amounts.
                            int summaryType = pendingBudget != null ? 1 : 2;
                            builder.add(new BudgetSummaryItem(details, currentDuration, pendingDuration, currentAmount,
                                    pendingAmount, summaryType));
                        }
                        // Switch 5155 decides whether the audience item is marked editable; the
                        // audience text comes from the factory session's account, not from
                        // adsSession.
                        boolean audienceEditable = adsConfig.abProps.isEnabled(5155);
                        AdAccountInfo factoryAccount = AdSession.getAccountInfo(factorySession);
                        String audience = adItemFactory.audienceFormatter.format(factoryAccount.audience);
                        String title = context.getString(R.string.APKTOOL_DUMMYVAL_0x7f122ce9);
                        IconCompat icon = IconCompat.createWithResource(context, R.drawable.ic_ads_audience);
                        AdsContext itemContext = adItemFactory.adsContext;
                        // The formatted audience is checked for null before it is handed to the
                        // item.
                        Checks2.requireNonNullArg(audience, 2);
                        targetingItem = new AudienceItem(icon, itemContext, audience, title, null, 1, 0, 0, 0, 4032,
                                audienceEditable, false);
                    } else {
                        targetingItem = adItemFactory.targetingItem(adsSession.target);
                    }
                    builder.add(targetingItem);
                    // Runs when consent is missing or the status step is not 2. When consent is
                    // present and the step is 2, the block is skipped and only a consent item
                    // follows the spacing.
                    if (!adsSession.hasConsent() || adsSession.loader.status.status != 2) {
                        StatusState status = adsSession.loader.status;
                        int step = status.status;
                        ListItem budgetItem = adItemFactory.budgetRow(true, true);
                        // At step 1 the list shows the budget row (if any) followed by a consent
                        // item. At other steps it shows budget and delivery rows, each with
                        // spacing when present, plus a billing row once the status has loaded.
                        if (step != 1) {
                            if (budgetItem != null) {
                                ImmutableListBuilder.addSpacing(builder, R.dimen.APKTOOL_DUMMYVAL_0x7f0708a9);
                                builder.add(budgetItem);
                            }
                            ListItem deliveryItem = adItemFactory.deliveryItem();
                            if (deliveryItem != null) {
                                ImmutableListBuilder.addSpacing(builder, R.dimen.APKTOOL_DUMMYVAL_0x7f0708a9);
                                builder.add(deliveryItem);
                            }
                            LoadResult loadResult = (LoadResult) status.current;
                            if (loadResult != null) {
                                BillingAction billingAction = loadResult.data.action;
                                // The billing row is added whenever a status result exists. The
                                // progress event with mode 2 goes out only when switch 6248 is on.
                                builder.add(adItemFactory.billingRow());
                                if (adsConfig.abProps.isEnabled(6248)) {
                                    eventDispatcher.dispatch(new ProgressEvent(billingAction, 2));
                                }
                            }
                        } else {
                            if (budgetItem != null) {
                                ImmutableListBuilder.addSpacing(builder, R.dimen.APKTOOL_DUMMYVAL_0x7f0708a9);
                                builder.add(budgetItem);
                            }
                            ImmutableListBuilder.addSpacing(builder, R.dimen.APKTOOL_DUMMYVAL_0x7f0708a9);
                            builder.add(adItemFactory.consentItem());
                        }
                    } else {
                        ImmutableListBuilder.addSpacing(builder, R.dimen.APKTOOL_DUMMYVAL_0x7f0708a9);
                        builder.add(adItemFactory.consentItem());
                    }
                    builder.add(adItemFactory.footerItem());
                    ImmutableListBuilder.addSpacing(builder, R.dimen.APKTOOL_DUMMYVAL_0x7f0708a9);
                    // Only non-draft sessions get the trailing note.
                    if (!adsSession.isDraft()) {
                        String note = adItemFactory.context.getString(R.string.APKTOOL_DUMMYVAL_0x7f1200ef);
                        builder.add(new FooterNoteItem(note, null));
                    }
                    screenState = this.screenState;
                    items = builder.build();
                } else {
                    // Standard layout: a GENERIC section with all severities, a summary with
                    // preview and optional promotion rows, a reach estimate, then the ESTIMATION,
                    // BUDGET and TARGETING sections with all severities, and account, audience,
                    // info and optional schedule rows before the footer.
                    ImmutableListBuilder builder = ImmutableListBuilder.create();
                    addSection(builder, "GENERIC", false);
                    AdItemFactory adItemFactory = this.adItemFactory;
                    Application application = adItemFactory.context;
                    String title = application.getString(R.string.APKTOOL_DUMMYVAL_0x7f1216bd);
                    // The plural quantity is derived from whether a promotion exists, 1 when it
                    // does and 0 when it does not, converted through NumberUtils.toQuantity.
                    String quantityString = application.getResources().getQuantityString(
                            R.plurals.APKTOOL_DUMMYVAL_0x7f100119,
                            NumberUtils.toQuantity(adItemFactory.hasPromotion() ? 1 : 0));
                    builder.add(new SummaryItem(title, quantityString, 1));
                    builder.add(adItemFactory.previewItem());
                    if (adItemFactory.hasPromotion()) {
                        AdsContext itemContext = adItemFactory.adsContext;
                        builder.add(new ListItem(itemContext, 9));
                    }
                    builder.add(adItemFactory.linkItem(R.string.APKTOOL_DUMMYVAL_0x7f121649, false, false));
                    if (consentProvider.isEnabled()) {
                        String faq = application.getString(R.string.APKTOOL_DUMMYVAL_0x7f122adf);
                        builder.add(new FaqModel(faq));
                    }
                    ImmutableListBuilder.addDivider(builder);
                    PlacementInfo placement = adsSession.placement;
                    String estimateTitle;
                    String estimateText;
                    // With a placement, the reach table is built from the account's budget options
                    // and indexed by the session's selected budget index. Both bounds are
                    // formatted by the same locale number format; the upper bound is placed in
                    // args[0], and the lower bound is passed as a separate argument.
                    if (placement != null) {
                        Preconditions.checkNotNull(placement);
                        ReachTable reachTable = new ReachCalculator(placement)
                                .forOptions(AdSession.getAccountInfo(adsSession).budgetOptions.options);
                        // The index must be valid for the options table, since both bounds are
                        // looked up with it.
                        int budgetIndex = adsSession.budget.selectedIndex;
                        long lowerBound = reachTable.forBudget(budgetIndex).lowerBound;
                        long upperBound = reachTable.forBudget(budgetIndex).upperBound;
                        Context context = super.appContext;
                        estimateTitle = context.getString(R.string.APKTOOL_DUMMYVAL_0x7f1216c8);
                        Object[] args = ArrayFactory.newArrayOfTwo();
                        AdsLocale adsLocale = this.adsLocale;
                        args[0] = adsLocale.getNumberFormat().format(upperBound);
                        estimateText = StringResources.formatWithArgs(context,
                                adsLocale.getNumberFormat().format(lowerBound), args, 1,
                                R.string.APKTOOL_DUMMYVAL_0x7f121673);
                    } else {
                        // Without a placement, the estimate text is null unless an estimate is
                        // pending, in which case the pending string is shown.
                        boolean estimatePending = adsSession.estimatePending;
                        Context context = super.appContext;
                        estimateTitle = context.getString(R.string.APKTOOL_DUMMYVAL_0x7f1216c8);
                        estimateText = !estimatePending ? null
                                : context.getString(R.string.APKTOOL_DUMMYVAL_0x7f121682);
                    }
                    builder.add(new SummaryItem(estimateTitle, estimateText, 2));
                    addSection(builder, "ESTIMATION", false);
                    addSection(builder, "BUDGET", false);
                    addSection(builder, "TARGETING", false);
                    AdSession factorySession = adItemFactory.session;
                    builder.add(adItemFactory.accountRow(AdSession.getAccountInfo(factorySession),
                            application.getString(R.string.APKTOOL_DUMMYVAL_0x7f1216ef)));
                    builder.add(adItemFactory.audienceRow(AdSession.getAccountInfo(factorySession).audience,
                            R.string.APKTOOL_DUMMYVAL_0x7f122ce9));
                    AdsContext itemContext = adItemFactory.adsContext;
                    builder.add(new InfoItem(itemContext));
                    // Switch 2165 adds a schedule row tied to the payment status value.
                    if (adsConfig.abProps.isEnabled(2165)) {
                        ObservableValue paymentStatus = adItemFactory.paymentState.paymentStatus;
                        Checks2.requireNonNullArg(itemContext, 1);
                        // Integer division truncates to whole seconds, for example 12_345_678 ms
                        // becomes 12_345 s.
                        long nowSeconds = Calendar.getInstance().getTimeInMillis() / 1000;
                        builder.add(new ScheduleItem(application, paymentStatus, itemContext, nowSeconds));
                    }
                    ImmutableListBuilder.addDivider(builder);
                    addFooterItems(builder);
                    screenState = this.screenState;
                    items = builder.build();
                }
                // Both the review and standard branches reach this check before posting; the
                // compact branch posts on its own.
                Checks2.requireNonNullArg(items, 0);
                screenState.items.post(items);
            }
            // With consent, the analytics point waits until both the status and the validation
            // results are present. Without consent it is marked right away, and the annotation
            // records the consent value as "true" or "false".
            boolean hasConsent = adsSession.hasConsent();
            if (hasConsent) {
                AdStateHolder loader = adsSession.loader;
                // Wait until both status and validation results are loaded
                if (loader.status.current == null || loader.validation.current == null) {
                    return;
                }
            }
            AnalyticsLogger2 analytics = this.analytics;
            PerfMarker requestKey = this.requestKeyA;
            analytics.addAnnotation(requestKey, "has_user_consent", String.valueOf(hasConsent));
            // The point is marked on requestKeyA, the same marker used for preview and result
            // loading.
            analytics.markPoint(requestKey, (short) 2);
        }
    }

    /**
     * Compact layout: GENERIC with all severities, then ESTIMATION, BUDGET and TARGETING with
     * primary entries only. It adds the targeting item, a clickable current-location row when the
     * config allows it, the shared footer rows, and a FAQ block with a divider when the consent
     * provider is enabled.
     */
    public final void buildEstimatedReachList() {
        ImmutableListBuilder builder = ImmutableListBuilder.create();
        AdItemFactory adItemFactory = this.adItemFactory;
        ImmutableListBuilder.addSpacing(builder, R.dimen.APKTOOL_DUMMYVAL_0x7f0708b0);
        addSection(builder, "GENERIC", false);
        AdSession adsSession = this.adsSession;
        if (adsSession.placement != null) {
            String place = AdsFormatter.formatPlace(adItemFactory.session, adItemFactory.locale);
            if (place != null) {
                String header = adItemFactory.context.getString(R.string.APKTOOL_DUMMYVAL_0x7f120ed2,
                        Strings.argsOf(place));
                builder.add(new LocationHeaderItem(header));
            }
        }
        builder.add(adItemFactory.statusItem(adsSession.isDraft()));
        ImmutableListBuilder.addSpacing(builder, R.dimen.APKTOOL_DUMMYVAL_0x7f0708a9);
        addSection(builder, "ESTIMATION", true);
        addSection(builder, "BUDGET", true);
        addSection(builder, "TARGETING", true);
        builder.add(adItemFactory.targetingItem(adsSession.target));
        if (currentLocationConfig.isAvailable()) {
            // The click handler holds this view model and the value 0, so a tap on the row is
            // routed back here.
            SettingsClickHandler clickHandler = new SettingsClickHandler(this, 0);
            builder.add(new ClickableItem(clickHandler));
            ImmutableListBuilder.addSpacing(builder, R.dimen.APKTOOL_DUMMYVAL_0x7f0708a9);
        }
        addFooterItems(builder);
        ImmutableListBuilder.addSpacing(builder, R.dimen.APKTOOL_DUMMYVAL_0x7f0708a9);
        if (consentProvider.isEnabled()) {
            ImmutableListBuilder.addDivider(builder);
            ImmutableListBuilder.addSpacing(builder, R.dimen.APKTOOL_DUMMYVAL_0x7f0708aa);
            String faq = adItemFactory.context.getString(R.string.APKTOOL_DUMMYVAL_0x7f122adf);
            builder.add(new FaqModel(faq));
        }
        ScreenState2 screenState = this.screenState;
        ImmutableList items = builder.build();
        Checks2.requireNonNullArg(items, 0);
        screenState.items.post(items);
    }

    /**
     * Marks the session as handled and then branches on the action. Types 0 and 2 run the delivery
     * check. Type 1 fetches from the repository, but only for drafts with switch 4695 on. Type 3
     * runs the payment check. Any other type does nothing beyond the handled flag.
     */
    public void handleAction(int eventType) {
        AdSession adsSession = this.adsSession;
        adsSession.handled = true;
        DataStream events;
        int callbackId;
        if (eventType != 0) {
            if (eventType == 1) {
                // Type 1 on a non-draft, or with the switch off, returns without logging, loading
                // state or a request.
                if (adsConfig.abProps.isEnabled(4695) && adsSession.isDraft()) {
                    logAdEvent(6);
                    screenState.loading.post(LoadingState.INSTANCE);
                    events = adsRepository.fetch(adsSession, requestKeyB);
                    callbackId = 136;
                    EventObserver.observe(events, this, callbackId);
                    return;
                }
                return;
            }
            if (eventType != 2) {
                if (eventType == 3) {
                    // Type 3 clears the retryable flag before the request. onPreviewReady requires
                    // that flag to be false before it accepts terms.
                    adsContext.logEvent(43);
                    adsSession.retryable = false;
                    screenState.loading.post(LoadingState.INSTANCE);
                    PaymentChecker paymentChecker = this.paymentChecker;
                    PerfMarker requestKey = this.requestKeyB;
                    // With the payment gate off, a single fixed event stream with code 41 is
                    // observed instead of a bid chain.
                    DataStream paymentEvents = !paymentChecker.gate.isEnabled() ? AdsEvent.forCode(41)
                            : AdGroupActionStep.chain(paymentChecker.bidder.bid(adsSession, requestKey), adsSession,
                                    paymentChecker, requestKey, 14);
                    EventObserver observer = EventObserver.create(this, 134);
                    // The job is not stored in a field, so no other method here can cancel this
                    // payment observation; callback 134 receives its events.
                    new CancellableJob(paymentEvents, observer);
                }
                return;
            }
        }
        // Shared path for types 0 and 2. When the delivery gate is enabled, the bid result is
        // chained through the delivery check; otherwise a fixed event stream with code 7 is used.
        // Either way the results go to callback 154.
        adsContext.logEvent(43);
        screenState.loading.post(LoadingState.INSTANCE);
        DeliveryCheck deliveryCheck = this.deliveryCheck;
        PerfMarker requestKey = this.requestKeyB;
        events = deliveryCheck.gate.isEnabled()
                ? AdGroupActionStep.chain(deliveryCheck.bidder.bid(adsSession, requestKey), adsSession, deliveryCheck,
                        requestKey, 2)
                : AdsEvent.forCode(7);
        callbackId = 154;
        EventObserver.observe(events, this, callbackId);
    }

    /**
     * Sends one ad event built from the ad id, the current target value as text, the constant 32
     * and the given type. It also passes 1 when the session is not configured or 0 when it is, and
     * the details' dirty flag.
     */
    public final void logAdEvent(int eventType) {
        AdSession adsSession = this.adsSession;
        AdDetails details = AdSession.getDetails(adsSession);
        AdsLogger adsLogger = this.adsLogger;
        String adId = String.valueOf(details.id);
        boolean dirty = details.meta.dirty;
        AdsLogger.send(adsLogger, adsLogger.buildEvent(adId, AdSession.getTarget(adsSession).getValue().toString(), 32,
                eventType, !adsSession.isConfigured() ? 1 : 0, dirty));
    }

    /**
     * Writing the step and then rebuilding means every caller repaints the list, and the list's
     * consent and billing rows depend on this step value.
     */
    public final void setStep(int step) {
        adsSession.loader.status.status = step;
        updateSettingsList();
    }

    /**
     * Adds the trailing rows shared by the compact and standard layouts, in one of three cases.
     * Consent at step 2 adds a consent item. Consent at step 1 adds the budget row if any, then a
     * consent item. Otherwise it adds delivery, budget and billing rows and may dispatch a mode-2
     * progress event. A footer item is added in every case.
     */
    public final void addFooterItems(ImmutableListBuilder builder) {
        AdSession adsSession = this.adsSession;
        AdItemFactory adItemFactory;
        if (adsSession.hasConsent() && adsSession.loader.status.status == 2) {
            adItemFactory = this.adItemFactory;
            builder.add(adItemFactory.consentItem());
        } else {
            boolean hasConsent = adsSession.hasConsent();
            int hasDeliveryItem = 0;
            // Example: without consent, a null delivery row and a present budget row, the budget
            // row is added with no spacing before it, followed by the billing row and the footer.
            if (!hasConsent || adsSession.loader.status.status != 1) {
                adItemFactory = this.adItemFactory;
                ListItem deliveryItem = adItemFactory.deliveryItem();
                if (deliveryItem != null) {
                    builder.add(deliveryItem);
                }
                ListItem budgetItem = adItemFactory.budgetRow(true, true);
                if (deliveryItem != null) {
                    hasDeliveryItem = 1;
                }
                if (budgetItem != null) {
                    // Spacing goes between delivery and budget only when both exist, so a lone
                    // budget row is not padded.
                    if (hasDeliveryItem != 0) {
                        ImmutableListBuilder.addSpacing(builder, R.dimen.APKTOOL_DUMMYVAL_0x7f0708a9);
                    }
                    builder.add(budgetItem);
                }
                builder.add(adItemFactory.billingRow());
                LoadResult loadResult = (LoadResult) adsSession.loader.status.current;
                if (loadResult != null) {
                    BillingAction billingAction = loadResult.data.action;
                    if (adsConfig.abProps.isEnabled(6248)) {
                        eventDispatcher.dispatch(new ProgressEvent(billingAction, 2));
                    }
                }
            } else {
                adItemFactory = this.adItemFactory;
                ListItem budgetItem = adItemFactory.budgetRow(true, true);
                if (budgetItem != null) {
                    builder.add(budgetItem);
                }
                builder.add(adItemFactory.consentItem());
            }
        }
        builder.add(adItemFactory.footerItem());
    }

    /**
     * A null list adds nothing. Otherwise each message whose section equals the given section
     * exactly becomes a ValidationItem, in list order.
     */
    public final void addItemsOfType(ImmutableListBuilder builder, ImmutableList messages, String section) {
        if (messages != null) {
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                ValidationMessage message = Errors.nextError(iterator);
                if (message.section.equals(section)) {
                    AdsContext adsContext = this.adsContext;
                    builder.add(new ValidationItem(adsContext, message));
                }
            }
        }
    }

    /**
     * The primary list is the raw list (as an immutable copy) when switch 4798 is on, and the
     * errors list otherwise; a missing result or raw list gives null. Warnings and then tips are
     * appended for the section only when errorsOnly is false.
     */
    public final void addSection(ImmutableListBuilder builder, String section, boolean errorsOnly) {
        ValidationState validation = adsSession.loader.validation;
        boolean useRawList = adsConfig.abProps.isEnabled(4798);
        ValidationResult result = (ValidationResult) validation.current;
        ImmutableList messages;
        if (useRawList) {
            if (result != null) {
                List rawList = result.rawList;
                if (rawList != null) {
                    messages = Checks2.toImmutable(rawList);
                } else {
                    messages = null;
                }
            } else {
                messages = null;
            }
        } else if (result != null) {
            messages = result.errors;
        } else {
            messages = null;
        }
        addItemsOfType(builder, messages, section);
        if (!errorsOnly) {
            ValidationResult warningsResult = (ValidationResult) validation.current;
            addItemsOfType(builder, warningsResult != null ? warningsResult.warnings : null, section);
            ValidationResult tipsResult = (ValidationResult) validation.current;
            addItemsOfType(builder, tipsResult != null ? tipsResult.tips : null, section);
        }
    }

    /**
     * Formats each message as "AdValidation(" plus severity, section and error text. Severity 1 is
     * ERROR, 2 is WARNING, 3 is TIP, and any other value gives an empty label. The entries are
     * then joined with commas.
     */
    public final void logValidations(ImmutableList messages) {
        if (messages != null) {
            AbstractCollection entries = Builders.newArrayList();
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                ValidationMessage message = Errors.nextError(iterator);
                StringBuilder builder = Builders.newStringBuilder().append("AdValidation(");
                int severity = message.severity;
                StringBuilder entry = builder
                        .append(severity != 1 ? severity != 2 ? severity != 3 ? "" : "TIP" : "WARNING" : "ERROR")
                        .append(", ").append(message.section).append(", ");
                String text = message.error.message;
                if (text == null) {
                    text = null;
                }
                entries.add(Strings.asString(entry.append(text)));
            }
            Builders.createStringBuilder().append(TextUtils.join(",", entries)).append("]").toString();
        }
    }

    /**
     * Maps an event's type, and sometimes its source, to a screen emission or action. Types 6, 8
     * and 29 emit nothing, and unlisted types emit 8. Every branch ends with the event reported to
     * the ads context.
     */
    public void handleEvent(AdsEvent event) {
        AdsEvent.checkEvent(event);
        int source = event.source;
        int type = event.type;
        switch (type) {
            case 1:
                ScreenState2.emit(screenState, 12);
                break;
            case 2:
                // Type 2 from source 3, for example, emits nothing but is still reported below.
                if (source == 1 || source == 2 || source == 4 || source == 7) {
                    ScreenState2.emit(screenState, 4);
                }
                break;
            case 3:
                if (source == 2) {
                    ScreenState2.emit(screenState, 8);
                }
                break;
            case 4:
            case 10:
            case 49:
            case 51:
                ScreenState2.emit(screenState, 8);
                break;
            // Type 5 emits 9 for the listed sources, switches to screen 2 for source 5, and does
            // nothing else for other sources.
            case 5:
                if (source == 23 || source == 2 || source == 3 || source == 4 || source == 6 || source == 7) {
                    ScreenState2.emit(screenState, 9);
                } else if (source == 5) {
                    ScreenController.setScreen(screenState, 2);
                }
                break;
            case 6:
            case 8:
            case 29:
                break;
            case 7:
                // Type 7 rebuilds the list, refreshes the counter and logs the new validation
                // result.
                processAdValidations();
                break;
            case 9:
                ScreenController.setScreen(screenState, 2);
                break;
            case 11:
                // The counter is zeroed and the session error cleared before navigation advances,
                // so the next screen starts without a stale count.
                LiveDataUtils.setInt(screenState.counter, 0);
                adsSession.clearError();
                Navigator.advance(navigator);
                ScreenState2.emit(screenState, 13);
                break;
            case 22:
                // Only source 7 triggers the billing action handling.
                if (source == 7) {
                    handleBillingAction();
                }
                break;
            case 28:
                ScreenState2.emit(screenState, 37);
                break;
            case 35:
                ScreenState2.emit(screenState, 39);
                break;
            case 53:
                ScreenState2.emit(screenState, 31);
                break;
            default:
                ScreenState2.emit(screenState, 8);
                break;
        }
        adsContext.report(event);
    }

    /**
     * Chooses a screen code from the event type. Type 1 gives 20 and type 2 gives 4. Type 7
     * inspects the validation result, and type 22 logs a step and gives 29. Any other type logs a
     * step and is handed to handleEvent, which does its own reporting.
     */
    public final void handleValidationEvent(AdsEvent event) {
        int type = event.type;
        int screen = 20;
        if (type != 1) {
            screen = 4;
            if (type != 2) {
                if (type == 7) {
                    AdsLogger adsLogger = this.adsLogger;
                    AdsContext adsContext = this.adsContext;
                    adsLogger.logStep(adsContext.contextId, 8);
                    ValidationState validation = adsSession.loader.validation;
                    // For type 7 a loaded validation result is required. A non-empty raw list
                    // gives 21 directly; otherwise the errors list decides what comes next.
                    if (!CollectionUtils.isNotEmpty(((ValidationResult) validation.requireCurrent()).rawList)) {
                        ValidationResult current = (ValidationResult) validation.current;
                        // With no errors, or no current result, the event is reported without any
                        // screen emission.
                        if (current == null || current.errors.size() <= 0) {
                            this.adsContext.report(event);
                            return;
                        }
                        ValidationResult result = (ValidationResult) validation.requireCurrent();
                        ValidationSummary summary = result.summary;
                        ValidationLogger sectionLogger;
                        int contextId;
                        String section;
                        // Sections are tried in a fixed priority: budget errors, then DSA errors,
                        // then targeting errors. The first section with errors has its first
                        // message logged at level 4, and the screen becomes 29.
                        if (CollectionUtils.isNotEmpty(summary.budgetErrors)) {
                            sectionLogger = validationLogger;
                            contextId = adsContext.contextId;
                            section = "BUDGET";
                        } else if (CollectionUtils.isNotEmpty(summary.dsaErrors)) {
                            sectionLogger = validationLogger;
                            contextId = adsContext.contextId;
                            section = "DSA";
                        } else {
                            if (!CollectionUtils.isNotEmpty(summary.targetingErrors)) {
                                // With no section errors, a policy issue, a certification issue
                                // (whose module message is logged at level 4 first) or an account
                                // issue each lead to 29. Only when none of these is present does
                                // the screen become 21.
                                if (summary.policyIssue == null) {
                                    if (summary.certificationIssue != null) {
                                        ValidationMessage message = (ValidationMessage) result.modules
                                                .get("AdsLWIUserCertificationValidationModule");
                                        ValidationLogger certificationLogger = validationLogger;
                                        int certificationContextId = adsContext.contextId;
                                        Checks2.requireNonNullArg(message, 1);
                                        certificationLogger.log(message, 4, certificationContextId);
                                    } else if (summary.accountIssue == null) {
                                        screen = 21;
                                        ScreenState2.emit(screenState, screen);
                                        this.adsContext.report(event);
                                        return;
                                    }
                                }
                                screen = 29;
                                ScreenState2.emit(screenState, screen);
                                this.adsContext.report(event);
                                return;
                            }
                            sectionLogger = validationLogger;
                            contextId = adsContext.contextId;
                            section = "TARGETING";
                        }
                        // The section's message list may be missing or empty. In that case nothing
                        // is logged, but 29 is still emitted.
                        ImmutableList messages = (ImmutableList) result.messagesBySection.get(section);
                        if (messages != null && !messages.isEmpty()) {
                            Object first = messages.get(0);
                            Checks2.requireNonNull(first);
                            sectionLogger.log((ValidationMessage) first, 4, contextId);
                        }
                        screen = 29;
                    } else {
                        screen = 21;
                    }
                } else {
                    // Returns right after handleEvent so the event is not reported twice.
                    if (type != 22) {
                        AdsLogger.logViewModelStep(this, 8);
                        handleEvent(event);
                        return;
                    }
                    AdsLogger.logViewModelStep(this, 8);
                    screen = 29;
                }
            }
        }
        ScreenState2.emit(screenState, screen);
        adsContext.report(event);
    }

    /**
     * Step 3 is written and the list rebuilt whatever the outcome. Terms are accepted only when
     * the preview carried no error, the session is not retryable and its preview is marked ready.
     */
    public final void onPreviewReady(ProfileEvent event) {
        setStep(3);
        if (((LoadResult) event.value).getError() == null) {
            AdSession adsSession = this.adsSession;
            if (!adsSession.retryable && adsSession.previewReady) {
                acceptTerms();
            }
        }
    }
}
