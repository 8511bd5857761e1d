/*
 * Turns a requested view-model class into an instance wired from the app's dependency components.
 * create is the entry point: it handles the ad-account settings screen itself, because that screen
 * needs a SavedStateHandle built from the creation extras, and hands every other class to
 * createBound. createBound is a chain of class checks in which the first match builds and returns
 * its model, drawing objects from appComponent.instance and the retained component's providers; it
 * returns null for any class it does not list. On null, create falls back to androidx's
 * AndroidViewModelFactory over the application. createAwareness, agentDevices, adAccountSettings
 * and profileSaver are builders that several branches share.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.lanvedor.adscreation.lwi.viewmodel.stepped.AdReviewStepViewModel;

/**
 * The app's view-model factory, binding 29 of AppComponent2: it builds each view model the app
 * binds with its dependencies from the components; any other view model is made the plain way,
 * with the application or with no arguments.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Gives access to the three components the branches draw on. activityComponent supplies the
     * application and most dependencies, activityRetainedComponent supplies the ads session and
     * ads context providers, and singletonComponent supplies the ads locale, the navigator and the
     * feature config.
     */
    public final AppComponent2 appComponent2;

    public ViewModelFactory(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // AdAccountSettingsViewModel is checked before createBound because it needs a
        // SavedStateHandle made from these extras, which createBound never sees. createBound has
        // no branch for that class, so a caller of createBound alone, such as ViewModelArgs, gets
        // null for it.
        ViewModel model = modelClass == com.lanvedor.adscreation.lwi.viewmodel.adaccount.AdAccountSettingsViewModel.class
                ? adAccountSettings(new SavedStateStore(androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle(extras))) : createBound(modelClass);
        // A new AndroidViewModelFactory is made on each fallback, over the activity component's
        // application, and it is given the same extras.
        if (model == null) {
            return new ViewModelProvider.AndroidViewModelFactory(appComponent2.activityComponent.application).create(modelClass, extras);
        }
        // cast checks the built model against the requested class, so a branch that returns the
        // wrong type fails here with ClassCastException and not later at the caller.
        return modelClass.cast(model);
    }

    /**
     * The view model built from the components, or null for a class the app does not bind.
     */
    public ViewModel createBound(Class<?> modelClass) {
        // Both components are read once per call. Most branches below take the application and
        // app-wide objects from appComponent, and the ads session or ads context from retained.
        AppComponent appComponent = appComponent2.activityComponent;
        ActivityRetainedCImpl retained = appComponent2.activityRetainedComponent;
        // The gallery model, the chat cache, the AB-props config and the analytics are passed as
        // lambdas, so each is built only when the view model invokes it, not here. Both dispatcher
        // arguments are Dispatchers.Unconfined.
        if (modelClass == com.lanvedor.quickactionbar.viewmodel.QuickActionBarViewModel.class) {
            return new com.lanvedor.quickactionbar.viewmodel.QuickActionBarViewModel(AppComponent.quickActionBarRepository(appComponent),
                    () -> AppComponent.galleryItemModel(appComponent), core.ChatCache::new, () -> new AbPropsConfig(AppComponent.abProps(appComponent)),
                    core.ActionBarAnalytics::new, kotlinx.coroutines.Dispatchers.getUnconfined(), kotlinx.coroutines.Dispatchers.getUnconfined());
        }
        // The AB property 5370 is read once here as an int and given to the ContactsDispatcher. A
        // later change of that property therefore does not reach this instance.
        if (modelClass == com.lanvedor.calling.callhistory.group.GroupCallParticipantSuggestionsViewModel.class) {
            return new com.lanvedor.calling.callhistory.group.GroupCallParticipantSuggestionsViewModel(
                    new ContactsDispatcher((MessageQueue) appComponent.messageQueueProvider.get(), AppComponent.abProps(appComponent).getInt(5370)),
                    AppComponent.galleryItemModel(appComponent), new PlaceholderObject(), new BaseViewModel2());
        }
        // Needs nothing from the ads session. Its bot info provider is a fresh object for each
        // view model.
        if (modelClass == com.lanvedor.bonsai.BonsaiConversationTitleViewModel.class) {
            return new com.lanvedor.bonsai.BonsaiConversationTitleViewModel(AppComponent.mediaPlayerState(appComponent), new BotInfoProvider(),
                    AppComponent.messageListeners(appComponent));
        }
        // The value from the message queue provider is cast to MessageQueue, so that provider must
        // hand out one. The requester pairs it with the search index.
        if (modelClass == SearchViewModel2.class) {
            return new SearchViewModel2(AppComponent.menuSettings(appComponent), new SearchRequester(AppComponent.searchIndex(appComponent), (MessageQueue) appComponent.messageQueueProvider.get()));
        }
        if (modelClass == com.lanvedor.bizgallerypicker.viewmodel.GridMediaPickerViewModel.class) {
            // The address store is held in a local so that, if the ProductStore supplier has to
            // run, it builds the product store over this same object.
            BusinessAddressStore connection = appComponent.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(appComponent.application));
            return new com.lanvedor.bizgallerypicker.viewmodel.GridMediaPickerViewModel(appComponent.application, new Mapper(appComponent.application,
                    appComponent.instance(ProductStore.class, () -> new ProductStore(connection)),
                    new ProfileLoader(new ProfileConfig(appComponent.application), new AppStorage(appComponent.application))));
        }
        // Built with no dependencies at all.
        if (modelClass == com.lanvedor.bonsai.BonsaiSystemMessageBottomSheetViewModel.class) {
            return new com.lanvedor.bonsai.BonsaiSystemMessageBottomSheetViewModel();
        }
        if (modelClass == com.lanvedor.privacy.disclosure.ui.PrivacyDisclosureContainerViewModel.class) {
            // The task runner and the disclosure analytics come from providers and are cast to
            // their types. The image holder's supplier builds it with a fresh fetcher, downloader,
            // file store and app context.
            BusinessAddressStore connection = appComponent.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(appComponent.application));
            return new com.lanvedor.privacy.disclosure.ui.PrivacyDisclosureContainerViewModel(connection, new PrivacyChecker(AppComponent.abProps(appComponent)),
                    (TaskRunner) appComponent.taskRunnerProvider.get(), (DisclosureAnalytics) appComponent.disclosureAnalyticsProvider.get(),
                    appComponent.instance(PrivacyDisclosureImageHolder.class, () -> new PrivacyDisclosureImageHolder(new ImageFetcher(), new ImageDownloader(), new ImageFileStore(), new AppContext(appComponent.application))));
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.FbConsentViewModel.class) {
            // One logger object is shared by the profile parser inside LocalSettings and by the
            // view model, so both log through the same instance.
            AdsLogger logger = appComponent.instance(AdsLogger.class, AdsLogger::new);
            LocalSettings accountAction = new LocalSettings(null, new ExperimentConfig(), null, null,
                    new FbProfileInfoLoadParser(logger, new CurrencyFormatter(), new PageDataSource(appComponent.application)));
            return new com.lanvedor.adscreation.lwi.viewmodel.FbConsentViewModel(appComponent.application, (AdsSession) retained.adsSessionProvider.get(), accountAction, logger);
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.adaccount.EditAdAccountEmailViewModel.class) {
            // The session is fetched once, so the metrics and the view model hold the same
            // AdsSession object.
            AdsSession session = (AdsSession) retained.adsSessionProvider.get();
            return new com.lanvedor.adscreation.lwi.viewmodel.adaccount.EditAdAccountEmailViewModel(appComponent.application,
                    new AdContentMetrics(null, new ExperimentConfig(), session, appComponent.instance(AdsLogger.class, AdsLogger::new)), session,
                    new EmailValidator(new ResponseHelper(new PageDataSource(appComponent.application))));
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.WhatsAppBusinessAdAccountRecoveryViewModel.class) {
            // Both the logger and the address store are fetched by class through instance, as in
            // the other ads branches.
            return new com.lanvedor.adscreation.lwi.viewmodel.WhatsAppBusinessAdAccountRecoveryViewModel(appComponent.application, appComponent.instance(AdsLogger.class, AdsLogger::new),
                    appComponent.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(appComponent.application)));
        }
        // Both screens share the metrics built here. The explainer needs only those metrics.
        if (modelClass == com.lanvedor.adscreation.lwi.ui.explainer.ExplainerScreenContentViewModel.class
                || modelClass == com.lanvedor.adscreation.lwi.viewmodel.nux.AdContentNuxViewModel.class) {
            AdContentMetrics metrics = new AdContentMetrics(null, new ExperimentConfig(), (AdsSession) retained.adsSessionProvider.get(), appComponent.instance(AdsLogger.class, AdsLogger::new));
            if (modelClass == com.lanvedor.adscreation.lwi.ui.explainer.ExplainerScreenContentViewModel.class) {
                return new com.lanvedor.adscreation.lwi.ui.explainer.ExplainerScreenContentViewModel(metrics);
            }
            // For the NUX screen, one ExperimentConfig built from the AB props' feature config and
            // one AppStorage are shared by the strings, status and ads-strings parts of the
            // recommendation loader.
            ExperimentConfig config = new ExperimentConfig(FeatureConfig.of(AppComponent.abProps(appComponent)));
            AppStorage strings = new AppStorage(appComponent.application);
            return new com.lanvedor.adscreation.lwi.viewmodel.nux.AdContentNuxViewModel(metrics, new com.lanvedor.adscreation.lwi.viewmodel.action.NuxRecommendationLoader(config,
                    new StringsProvider(strings, config), new com.lanvedor.adscreation.lwi.viewmodel.action.NuxQPRecommendationLoader(), new StatusStrings(strings, config), new AdsStrings(strings)));
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.EmailSubmitViewModel.class) {
            // The email checker wraps a ResponseHelper over a fresh PageDataSource, the same chain
            // that several ads branches build for their own requests.
            return new com.lanvedor.adscreation.lwi.viewmodel.EmailSubmitViewModel(appComponent.application, (AdSession) retained.adsSessionProvider.get(),
                    new IsHolder(new ResponseHelper(new PageDataSource(appComponent.application))), appComponent.instance(AdsLogger.class, AdsLogger::new),
                    GoogleAuthOnboardingAction.create(appComponent.application));
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.CodeSubmitViewModel.class) {
            // The one CodeVerifier is handed both to the view model and to the CodeRequester, so
            // both work with the same verifier.
            CodeVerifier gate = new CodeVerifier(AppComponent.getMeManager(appComponent));
            CodeSubmitClient client = new CodeSubmitClient(new GraphRequestRunner(new ResponseHelper(new PageDataSource(appComponent.application))));
            // The requester's preferences live in the private shared-preferences file named ads.
            PreferenceHolder adsPreferences = new PreferenceHolder(new ContactListHelper(appComponent.application.getSharedPreferences("ads", android.content.Context.MODE_PRIVATE)));
            return new com.lanvedor.adscreation.lwi.viewmodel.CodeSubmitViewModel(appComponent.application, (AdSession) retained.adsSessionProvider.get(),
                    gate, new CodeRequester(adsPreferences, client, gate), appComponent.instance(AdsLogger.class, AdsLogger::new));
        }
        if (modelClass == AdReviewStepViewModel.class) {
            // Built from the application and the retained ads context alone.
            return new AdReviewStepViewModel(appComponent.application, (AdsContext) retained.adsContextProvider.get());
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.stepped.AdSettingsStepViewModel.class) {
            // The address store feeds the AdCreationConfigLoader, and the session and context both
            // come from the retained providers.
            BusinessAddressStore connection = appComponent.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(appComponent.application));
            return new com.lanvedor.adscreation.lwi.viewmodel.stepped.AdSettingsStepViewModel(appComponent.application,
                    new com.lanvedor.adscreation.lwi.viewmodel.action.AdCreationConfigLoader(connection), (AdsSession) retained.adsSessionProvider.get(),
                    (AdsContext) retained.adsContextProvider.get());
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.stepped.AdPreviewStepViewModel.class) {
            AdsContext adsContext = (AdsContext) retained.adsContextProvider.get();
            AdSession session = adsContext.adSession;
            AbProps abProps = AppComponent.abProps(appComponent);
            // The AB props are written onto the context's AdSession itself, not onto a copy,
            // before the view model's parts are built over that session. Anything else holding the
            // same session object sees the new value too.
            session.abProps = abProps;
            FeatureFlags featureFlags = AppComponent.getFeatureFlags(appComponent);
            // One PreviewDataSource feeds both the preview actions and the data loader.
            // featureFlags goes to the item factory and to the view model alike.
            PreviewDataSource dataSource = new PreviewDataSource(appComponent.application);
            return new com.lanvedor.adscreation.lwi.viewmodel.stepped.AdPreviewStepViewModel(appComponent.application, new ConsentProvider(session), abProps,
                    new AdPreviewActions(appComponent.application, dataSource), adsContext, new AdItemFactory(appComponent.application, adsContext, featureFlags),
                    new ScreenState2(), featureFlags, new PickerSession(abProps), new CreationFlow(), session, new AdGroupSpecsState(), new AdRequestFactory(),
                    new LegacyAdLoader(), new AdDataLoader(dataSource), new AnalyticsLogger2());
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.AudienceListViewModel.class
                || modelClass == com.lanvedor.adscreation.lwi.viewmodel.AudienceSettingsViewModel.class) {
            AdsSession session = (AdsSession) retained.adsSessionProvider.get();
            // The saved-audience store is created only when the session has none. The first of the
            // two audience screens built over a session sets it, and the other reuses it when it
            // gets that same session.
            if (session.audienceStore == null) {
                session.audienceStore = new SavedAudienceStore(new ResponseHelper(new PageDataSource(appComponent.application)));
            }
            ExperimentConfig config = new ExperimentConfig();
            // Unlike the bare new ExperimentConfig() of other branches, this config carries the AB
            // props, set on its field after construction.
            config.abProps = AppComponent.abProps(appComponent);
            AdsLogger logger = appComponent.instance(AdsLogger.class, AdsLogger::new);
            AdContentMetrics metrics = new AdContentMetrics(null, config, session, logger);
            // The ads locale and the strings provider go both to the list screen's
            // ResourceProvider and to the view model.
            AdsLocale locale = ActivityCImpl.getAdsLocale(appComponent2.singletonComponent.activityCImpl);
            StringsProvider strings = new StringsProvider(appComponent.application);
            AudienceSelection selection = appComponent.instance(AudienceSelection.class, AudienceSelection::new);
            AdFetcher fetcher = AdSpecValidator.fetcher(appComponent.application);
            // Everything above is shared setup, and only the final constructor call differs. The
            // settings screen gets a fresh SavedState and an EmbeddedHelper instead of the
            // application and the resource provider.
            if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.AudienceListViewModel.class) {
                return new com.lanvedor.adscreation.lwi.viewmodel.AudienceListViewModel(appComponent.application, config, metrics,
                        new ResourceProvider(appComponent.application, locale, strings), selection, session, fetcher, logger, locale, strings);
            }
            return new com.lanvedor.adscreation.lwi.viewmodel.AudienceSettingsViewModel(new SavedState(), config, metrics, selection, session, fetcher,
                    new EmbeddedHelper(), locale, strings);
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.FastTrackHostViewModel.class) {
            return new com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.FastTrackHostViewModel((AdSession) retained.adsSessionProvider.get(),
                    appComponent.instance(AdsLogger.class, AdsLogger::new));
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.PagePermissionValidationViewModel.class) {
            // Needs only the logger and the ads preferences over the application.
            return new com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.PagePermissionValidationViewModel(appComponent.instance(AdsLogger.class, AdsLogger::new),
                    new AdsPreferences(appComponent.application));
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.PublishFBPageViewModel.class) {
            AdsLogger logger = appComponent.instance(AdsLogger.class, AdsLogger::new);
            AdSession session = (AdSession) retained.adsSessionProvider.get();
            // The CmHolder's lambda ignores its trace and refresh arguments. It returns live data
            // with the page id read from the session's cache, cast to PageStatus, so a cache value
            // of another type throws ClassCastException.
            return new com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.PublishFBPageViewModel(session, new AdContentMetrics(null, new ExperimentConfig(), session, logger),
                    // The page published is the one the session keeps (the fast-track host's).
                    new CmHolder((s, trace, refresh) -> LiveDataFactory.of(ProfileEvent.of(((PageStatus) s.stores.cache.value()).pageId)),
                            new PublishFbPageParser(logger, new AdsLocale(), new PageDataSource(appComponent.application))));
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.FastTrackBeneficiaryInfoScreenViewModel.class) {
            AdSession session = (AdSession) retained.adsSessionProvider.get();
            // Both fields start with the business profile's name.
            String businessName = new BusinessProfile(appComponent.application, profileSaver(appComponent)).getTitle();
            // A null business title becomes an empty string, so the view model never receives
            // null. The validator lambda casts its first argument to AdSession and ignores the
            // trace.
            return new com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.FastTrackBeneficiaryInfoScreenViewModel(session,
                    new AdContentMetrics(null, new ExperimentConfig(), session, appComponent.instance(AdsLogger.class, AdsLogger::new)),
                    (s, trace) -> AdSpecValidator.validate(appComponent.application, (AdSession) s), businessName == null ? "" : businessName);
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.EducativeLoaderViewModel.class) {
            AdsContext adsContext = (AdsContext) retained.adsContextProvider.get();
            // draftSource.current() is read once, at build time, so the view model starts from
            // whatever draft is current at that moment.
            return new com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.EducativeLoaderViewModel(appComponent.application,
                    new AdContentMetrics(null, new ExperimentConfig(), adsContext.adSession, appComponent.instance(AdsLogger.class, AdsLogger::new)),
                    new com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.EducativeLoaderViewModel.ResultsProvider(AppComponent.abProps(appComponent)),
                    new AdItemFactory(appComponent.application, adsContext, AppComponent.getFeatureFlags(appComponent)), adsContext.adSession.stateHolder.draftSource.current());
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.FastTrackPaymentSummaryViewModel.class) {
            AdSession session = (AdSession) retained.adsSessionProvider.get();
            // Two separate AdBillingCheck objects are made over the application: one is wrapped in
            // the Payment check, and the other supplies the delivery check.
            return new com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.FastTrackPaymentSummaryViewModel(session, (AdsContext) retained.adsContextProvider.get(),
                    new AdBillingCheck.Payment(appComponent.application, new AdBillingCheck(appComponent.application)), new AdBillingCheck(appComponent.application).deliveryCheck());
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.AdSettingsViewModel.class) {
            AdsContext adsContext = (AdsContext) retained.adsContextProvider.get();
            AdSession session = adsContext.adSession;
            AbProps abProps = AppComponent.abProps(appComponent);
            AnalyticsLogger2 analytics = new AnalyticsLogger2();
            // One AnalyticsLogger2 is shared by LocationSettings and the view model. The location
            // callbacks carry the session's id, with 0 and false as their remaining arguments.
            LocationSettings locationSettings = new LocationSettings(analytics, new AdCreateCallbacks(null, session.sessionInfo.sessionId, 0, false));
            // The delivery and payment checks (handleAction 0, 2 and 3) ask the ads server for the account's billing; it keeps
            // the current location's reach and preview loaders without calling them.
            AdBillingCheck billing = new AdBillingCheck(appComponent.application);
            // The single billing object supplies the delivery check, the local settings and the
            // payment checker, so these three parts share it. The null arguments leave those
            // dependencies unset for this view model.
            return new com.lanvedor.adscreation.lwi.viewmodel.AdSettingsViewModel(appComponent.application, new X.ActionFactory(appComponent.application, abProps, new AdsLocale()), new Navigator(),
                    new ConsentProvider(session), new X.AdsConfig(abProps), new X.ValidationLogger(), new X.ConsentFlags(), null, adsContext,
                    new AdItemFactory(appComponent.application, adsContext, AppComponent.getFeatureFlags(appComponent)), new ScreenState2(),
                    appComponent.instance(HubSession.class, () -> new HubSession(AppComponent.draftAdStore(appComponent))), new X.EventDispatcher2(),
                    new PreviewLoader(null), new X.CurrentLocationConfig(), locationSettings, null, session, billing.deliveryCheck(), new PreviewSource(new PreviewGraph(null, null)),
                    new X.LocalCache(), new X.ResultLoader(), new X.StatusLoader(), billing.localSettings(), null, billing.paymentChecker(), AdSpecValidator.fetcher(appComponent.application),
                    appComponent.instance(AdsLogger.class, AdsLogger::new), new AdsLocale(), analytics);
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.CTWAStatusUpsellBottomSheetViewModel.class) {
            // The sheet's repositories and loader have no call here: the updates tab hands it the statuses to suggest.
            return new com.lanvedor.adscreation.lwi.viewmodel.CTWAStatusUpsellBottomSheetViewModel(new SavedState(), null, new ScreenState2(), null, null,
                    (AdsSession) retained.adsSessionProvider.get(), appComponent.instance(AdsLogger.class, AdsLogger::new),
                    new ProfileConfig(appComponent.application), AppComponent.chatSettings(appComponent));
        }
        if (modelClass == AdTextComposerViewModel.class) {
            // Built from the application and the ads session alone.
            return new AdTextComposerViewModel(appComponent.application, (AdsSession) retained.adsSessionProvider.get());
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.adedit.NativeAdEditHubViewModel.class) {
            BusinessAddressStore connection = appComponent.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(appComponent.application));
            AdsSession session = (AdsSession) retained.adsSessionProvider.get();
            ExperimentConfig config = new ExperimentConfig();
            config.abProps = AppComponent.abProps(appComponent);
            AdContentMetrics metrics = new AdContentMetrics(null, config, session, appComponent.instance(AdsLogger.class, AdsLogger::new));
            // The address store feeds the config loader inside the initial settings provider. The
            // config carries the AB props, as in the audience branch.
            InitialAdSettingsProvider settings = new InitialAdSettingsProvider(new com.lanvedor.adscreation.lwi.viewmodel.action.InitialAdSettingsLoader(
                    new com.lanvedor.adscreation.lwi.viewmodel.action.AdCreationConfigLoader(connection)));
            // Neither the Facebook consent (flag 4117) nor the account's sign-in again has a screen in the build.
            return new com.lanvedor.adscreation.lwi.viewmodel.adedit.NativeAdEditHubViewModel(appComponent.application, new NavigatorImpl(), config, metrics,
                    new ScreenState2(), session, null, new AdUpdateRequest(appComponent.application), settings, null);
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.HubCreateAdViewModel.class) {
            BusinessAddressStore connection = appComponent.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(appComponent.application));
            // The address store is shared by the ProductStore supplier and the CollectionManager,
            // so the ad repository's parts work over one connection. The HubSession is fetched by
            // class through instance, as in the ad settings branch.
            return new com.lanvedor.adscreation.lwi.viewmodel.HubCreateAdViewModel(appComponent.application, new AccountProvider(),
                    new ExperimentConfig(ActivityCImpl.getFeatureConfig(appComponent2.singletonComponent.activityCImpl)), new AdsFlowRepository(), new MediaPicker2(appComponent.application),
                    new AdDraft(), appComponent.instance(HubSession.class, () -> new HubSession(AppComponent.draftAdStore(appComponent))), AppComponent.getFeatureFlags(appComponent),
                    new DraftStore(AppComponent.chatDatabase(appComponent), AppComponent.textNormalizer(appComponent)), new CreationFlow(),
                    new AdRepository(appComponent.instance(ProductStore.class, () -> new ProductStore(connection)), new CollectionManager(connection)), new ItemLoader(),
                    appComponent.instance(AdsLogger.class, AdsLogger::new), new BusinessProfile(appComponent.application, profileSaver(appComponent)), appComponent.instance(Dispatcher.class, Dispatcher::new));
        }
        if (modelClass == com.lanvedor.adscreation.lwi.viewmodel.EducationalNuxViewModel.class) {
            return new com.lanvedor.adscreation.lwi.viewmodel.EducationalNuxViewModel(appComponent.application,
                    appComponent.instance(BizActionRunner.class, BizActionRunner::new), appComponent.instance(AdsLogger.class, AdsLogger::new));
        }
        if (modelClass == com.lanvedor.biz.compliance.viewmodel.BusinessComplianceViewModel.class) {
            ComplianceStore complianceStore = appComponent.instance(ComplianceStore.class, ComplianceStore::new);
            // The compliance store is fetched by class, and the repository pairs it with the
            // profile saver from profileSaver.
            return new com.lanvedor.biz.compliance.viewmodel.BusinessComplianceViewModel(new ComplianceRepository(complianceStore, profileSaver(appComponent)), AppComponent.chatSettings(appComponent));
        }
        if (modelClass == com.lanvedor.businesssearch.viewmodel.BizSearchOnboardingBottomSheetViewModel.class) {
            return new com.lanvedor.businesssearch.viewmodel.BizSearchOnboardingBottomSheetViewModel(AppComponent.chatSettings(appComponent), profileSaver(appComponent));
        }
        if (modelClass == com.lanvedor.biz.compliance.viewmodel.SetBusinessComplianceViewModel.class) {
            // The saver is built through profileSaver, the same helper used by several other
            // branches.
            ProfileSaver saver = profileSaver(appComponent);
            return new com.lanvedor.biz.compliance.viewmodel.SetBusinessComplianceViewModel(new SetComplianceRepository(saver), appComponent.instance(ComplianceInfoStore.class, ComplianceInfoStore::new), appComponent.instance(SettingsRepository.class, SettingsRepository::new), AppComponent.chatSettings(appComponent));
        }
        if (modelClass == com.lanvedor.biz.customurl.management.viewmodel.CustomUrlManagerViewModel.class) {
            return new com.lanvedor.biz.customurl.management.viewmodel.CustomUrlManagerViewModel((TaskRunner) appComponent.taskRunnerProvider.get(), AppComponent.subscriptionManager(appComponent));
        }
        if (modelClass == com.lanvedor.biz.customurl.availability.viewmodel.CustomUrlCheckAvailabilityViewModel.class) {
            SubscriptionManager subscriptionManager = AppComponent.subscriptionManager(appComponent);
            // The UrlRepository supplier captures the subscription manager fetched above, so a
            // repository built here uses that same manager.
            return new com.lanvedor.biz.customurl.availability.viewmodel.CustomUrlCheckAvailabilityViewModel(appComponent.application,
                    appComponent.instance(UrlApiClient.class, UrlApiClient::new), appComponent.instance(AnalyticsLogger.class, AnalyticsLogger::new),
                    appComponent.instance(Dispatcher.class, Dispatcher::new), appComponent.instance(UrlRepository.class, () -> new UrlRepository(subscriptionManager)),
                    AppComponent.chatSettings(appComponent));
        }
        if (modelClass == com.lanvedor.subscription.enrollment.viewmodel.SubscriptionEnrollmentViewModel.class) {
            // The Dispatcher local, named config, is passed both into the UrlCountHelper and to
            // the view model, so both hold the same object.
            Dispatcher config = appComponent.instance(Dispatcher.class, Dispatcher::new);
            return new com.lanvedor.subscription.enrollment.viewmodel.SubscriptionEnrollmentViewModel(appComponent.application, AppComponent.subscriptionManager(appComponent),
                    new UrlCountHelper(appComponent.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(appComponent.application)), config), config);
        }
        if (modelClass == com.lanvedor.subscription.awareness.viewmodel.HomePremiumAwarenessViewModel.class
                || modelClass == com.lanvedor.subscription.awareness.viewmodel.PremiumScreenAwarenessViewModel.class) {
            // The two awareness screens take the same twelve dependencies, so they are built
            // together in createAwareness.
            return createAwareness(modelClass, appComponent);
        }
        if (modelClass == com.lanvedor.smbmultideviceagents.view.viewmodel.BizAgentDevicesViewModel.class) {
            // As in the enrollment branch, one Dispatcher is shared by the UrlCountHelper and the
            // view model.
            Dispatcher config = appComponent.instance(Dispatcher.class, Dispatcher::new);
            return new com.lanvedor.smbmultideviceagents.view.viewmodel.BizAgentDevicesViewModel(appComponent.application, appComponent.instance(ListenerRegistry.class, ListenerRegistry::new),
                    new UrlCountHelper(appComponent.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(appComponent.application)), config),
                    agentDevices(appComponent), AppComponent.subscriptionManager(appComponent), config);
        }
        if (modelClass == com.lanvedor.smbmultideviceagents.view.viewmodel.AgentDeviceDetailInfoViewModel.class) {
            AgentDeviceRepository repository = agentDevices(appComponent);
            // The repository's own connection registry, database and listener registry are handed
            // in beside the repository itself, so the view model sees the same objects the
            // repository uses.
            return new com.lanvedor.smbmultideviceagents.view.viewmodel.AgentDeviceDetailInfoViewModel(appComponent.application, repository.connectionRegistry, repository,
                    repository.database, repository.listenerRegistry, appComponent.instance(UrlRepository.class, () -> new UrlRepository(AppComponent.subscriptionManager(appComponent))),
                    AppComponent.chatSettings(appComponent));
        }
        if (modelClass == com.lanvedor.smbmultideviceagents.view.viewmodel.EditDeviceNameViewModel.class) {
            AgentDeviceRepository repository = agentDevices(appComponent);
            // The database comes from the repository, but the DeviceStore is fetched separately by
            // class.
            return new com.lanvedor.smbmultideviceagents.view.viewmodel.EditDeviceNameViewModel(appComponent.application, appComponent.instance(DeviceStore.class, DeviceStore::new),
                    repository, repository.database, new Logger(), new RenameResult(), AppComponent.chatSettings(appComponent));
        }
        if (modelClass == OnboardingViewModel.class) {
            // Only the workers field of the chat settings is passed, not the settings object.
            return new OnboardingViewModel(appComponent.application, appComponent.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(appComponent.application)),
                    AppComponent.chatSettings(appComponent).workers);
        }
        if (modelClass == com.lanvedor.subscription.enrollment.viewmodel.SubscriptionLifecycleViewModel.class) {
            // The perf timer comes from the injector's provider and is cast to PerfTimer.
            return new com.lanvedor.subscription.enrollment.viewmodel.SubscriptionLifecycleViewModel(appComponent.application, AppComponent.subscriptionManager(appComponent),
                    (PerfTimer) appComponent.injector.perfTimerProvider.get());
        }
        if (modelClass == com.lanvedor.calling.lightweightcalling.viewmodel.AudioChatCallingViewModel.class) {
            // The one CallRepository is shared by the view model, the CallActions supplier and the
            // GroupResolver.
            CallRepository calls = AppComponent.callRepository(appComponent);
            return new com.lanvedor.calling.lightweightcalling.viewmodel.AudioChatCallingViewModel(AppComponent.getMeManager(appComponent), calls,
                    new CallSettings(), appComponent.instance(CallActions.class, () -> new CallActions(calls)), new ContactResolver(), new ContactNameFormatter2(),
                    new AppContext(appComponent.application), new GroupResolver(calls), appComponent.instance(Dispatcher.class, Dispatcher::new));
        }
        // No branch matched. create then falls back to AndroidViewModelFactory, and ViewModelArgs
        // falls back to the class's no-argument constructor.
        return null;
    }

    /** The home's or the premium screen's awareness, over the app's subscription manager and stores. */
    public ViewModel createAwareness(Class<?> modelClass, AppComponent appComponent) {
        // All twelve dependencies are gathered before the class is checked. The SyncScheduler and
        // the UrlRepository supplier reuse this one subscription manager, and the ProductStore
        // supplier reuses the one connection.
        SubscriptionManager subscriptionManager = AppComponent.subscriptionManager(appComponent);
        BusinessAddressStore connection = appComponent.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(appComponent.application));
        ActivityNavigator navigator = ActivityCImpl.getActivityNavigator(appComponent2.singletonComponent.activityCImpl);
        MeManager meManager = AppComponent.getMeManager(appComponent);
        CategoryStore categoryStore = appComponent.instance(CategoryStore.class, CategoryStore::new);
        ProductStore productStore = appComponent.instance(ProductStore.class, () -> new ProductStore(connection));
        AwarenessStore awarenessStore = appComponent.instance(AwarenessStore.class, () -> new AwarenessStore(appComponent.application));
        SyncScheduler syncScheduler = new SyncScheduler(subscriptionManager);
        Dispatcher dispatcher = appComponent.instance(Dispatcher.class, Dispatcher::new);
        ExperimentConfig experimentConfig = appComponent.instance(ExperimentConfig.class, ExperimentConfig::new);
        UrlRepository urlRepository = appComponent.instance(UrlRepository.class, () -> new UrlRepository(subscriptionManager));
        // Any class that is not the home screen's gets the premium screen's model, so callers must
        // pass only those two classes, as createBound's branch does.
        if (modelClass == com.lanvedor.subscription.awareness.viewmodel.HomePremiumAwarenessViewModel.class) {
            return new com.lanvedor.subscription.awareness.viewmodel.HomePremiumAwarenessViewModel(navigator, meManager, categoryStore, productStore, awarenessStore,
                    syncScheduler, dispatcher, connection, experimentConfig, urlRepository, subscriptionManager, AppComponent.chatSettings(appComponent));
        }
        return new com.lanvedor.subscription.awareness.viewmodel.PremiumScreenAwarenessViewModel(navigator, meManager, categoryStore, productStore, awarenessStore,
                syncScheduler, dispatcher, connection, experimentConfig, urlRepository, subscriptionManager, AppComponent.chatSettings(appComponent));
    }

    /** The app's one repository of the linked agent devices, with its database and observers. */
    public static AgentDeviceRepository agentDevices(AppComponent appComponent) {
        // The nested instance calls fetch the repository's database, preferences, address store
        // and registries, each by class. The agent-device branches read the registry and database
        // fields off the object this returns.
        return appComponent.instance(AgentDeviceRepository.class, () -> new AgentDeviceRepository(appComponent.instance(Database.class, () -> new Database(appComponent.application)),
                AppComponent.subscriptionManager(appComponent), appComponent.instance(PreferenceStore.class, () -> new PreferenceStore(appComponent.application)),
                appComponent.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(appComponent.application)),
                appComponent.instance(ListenerRegistry.class, ListenerRegistry::new), appComponent.instance(ConnectionRegistry.class, ConnectionRegistry::new)));
    }

    /** The one saver of the own business profile. */
    /** The ad-account settings' view model over the screen's saved state (its Intent's extras first). */
    private ViewModel adAccountSettings(SavedStateStore savedState) {
        AppComponent appComponent = appComponent2.activityComponent;
        AdsSession session = (AdsSession) appComponent2.activityRetainedComponent.adsSessionProvider.get();
        // When the session has no account info yet, a blank AdAccountInfo with 0 and nulls is used
        // instead, so AdAccountConfig never gets null.
        AdAccountInfo accountInfo = session.accountInfo != null ? session.accountInfo : new AdAccountInfo(0, null, null, null, null);
        AdsLogger logger = appComponent.instance(AdsLogger.class, AdsLogger::new);
        // The savedState built by create from the extras is passed straight through as the
        // screen's saved state.
        return new com.lanvedor.adscreation.lwi.viewmodel.adaccount.AdAccountSettingsViewModel(appComponent.application, savedState, new Navigator(),
                new AdContentMetrics(null, new ExperimentConfig(), session, logger), new AdAccountRepository(),
                new AdAccountConfig(AppComponent.getMeManager(appComponent), new ResponseHelper(new PageDataSource(appComponent.application)), accountInfo),
                session, new AnalyticsTracker(), new BusinessProfile(appComponent.application, profileSaver(appComponent)));
    }

    private static ProfileSaver profileSaver(AppComponent appComponent) {
        // Builds the ProfileSaver over the address store and the profile manager, each fetched by
        // class through instance. The beneficiary, hub-create, compliance, biz-search and
        // ad-account-settings branches all call it.
        return appComponent.instance(ProfileSaver.class, () -> new ProfileSaver(appComponent.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(appComponent.application)), appComponent.instance(ProfileManager.class, ProfileManager::new)));
    }
}
