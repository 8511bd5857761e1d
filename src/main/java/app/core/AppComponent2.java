/*
 * Turns an integer binding id into a newly built object, with one InstanceProvider instance per
 * id. get() divides providerId by 100 and passes control to one of three private switch methods.
 * Each case either builds its object directly from dependencies or returns a factory that is
 * handed this provider, so the factory can reach the same components later. The only state is the
 * three component references and the id, all fixed in the constructor; every case reads its
 * dependencies from those references, mostly through static getters on AppComponent or through
 * provider fields whose get() result is cast to the expected type. The class keeps no cache, so
 * each get() call runs its case again and builds new objects.
 */
package app.core;

import android.app.Activity;

import com.facebook.payments.dcp.xapp.controller.InAppPurchaseControllerBase;
import com.lanvedor.dcpiap.controller.WaDcpInAppPurchaseManager;
import com.lanvedor.gallery.GalleryTabHostFragment;
import com.lanvedor.gallery.NewMediaPickerFragment;
import com.lanvedor.gallerypicker.MediaPickerFragment;
import com.lanvedor.marketingmessagemanagement.network.protocol.GetPremiumMessageSendingLimitProtocol;

import java.util.AbstractCollection;

/**
 * One instance serves exactly one binding id; a caller that needs several bindings holds several
 * AppComponent2 objects that share the same components but differ in providerId.
 */
public final class AppComponent2 implements InstanceProvider {
    /**
     * Typed AppComponent despite its name; most cases read their dependencies from here, through
     * static getters such as AppComponent.getServerProps or through its provider fields and its
     * injector.
     */
    public final AppComponent activityComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;
    /**
     * Typed ActivityComponent despite its name; cases use it for the current Activity, for its own
     * provider fields and, through its appComponent field, for a second AppComponent reference
     * that some cases read instead of activityComponent.
     */
    public final ActivityComponent singletonComponent;
    /**
     * Fixed at construction and read by every dispatch step; ids 0 to 337 each have a case, and
     * any other value ends in FutureFactory.invalidProviderId.
     */
    public final int providerId;

    /**
     * The parameter order (ActivityComponent, ActivityRetainedCImpl, AppComponent, id) differs
     * from the field order, and the parameter names do not match the fields they fill:
     * singletonCImpl goes into singletonComponent and activityCImpl into activityComponent. The
     * distinct parameter types stop a caller from swapping them by accident.
     */
    public AppComponent2(ActivityComponent singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, AppComponent activityCImpl, int id) {
        this.activityComponent = activityCImpl;
        this.activityRetainedComponent = activityRetainedCImpl;
        this.singletonComponent = singletonCImpl;
        this.providerId = id;
    }

    @Override
    public Object get() {
        // Bindings are grouped by hundreds of their id
        switch ((this.providerId / 100)) {
            // Quotients 0 and 1 both lead to the same method, so ids 0 to 199 share it. Java
            // division truncates toward zero, so ids -1 to -99 also give 0, reach that method and
            // throw from its default branch.
            case 0:
            case 1:
                return createProviderBelow200();
            case 2:
                return createProvider200To299();
            case 3:
                return createProvider300To337();
            // Reached by ids of 400 or more and by ids of -100 or less; ids 338 to 399 instead
            // pass this switch and throw from the default of createProvider300To337.
            default:
                throw FutureFactory.invalidProviderId(this.providerId);
        }
    }

    /**
     * Handles ids 0 to 199. Most cases return a factory object built with this provider; the
     * larger blocks gather dependencies from the components and pass them to a constructor in one
     * step.
     */
    private Object createProviderBelow200() {
        switch (this.providerId) {
            case 0:
                // Factories built as new X(this) store this provider, so every dependency they
                // need later is resolved through the same three components.
                return new FlowRunner(this);
            case 1:
                return new Binding1Factory(this);
            case 2: {
                // Binding2Service gathers more than twenty dependencies, taken from three places:
                // static getters on activityComponent, its injector's provider fields, and the
                // singleton component together with that component's own appComponent.
                AppComponent appComponent = this.activityComponent;
                ConnectivityState connectivityState = AppComponent.getConnectivityState(appComponent);
                SystemServices systemServices = AppComponent.getSystemServices(appComponent);
                GroupStore groupStore = AppComponent.getGroupStore(appComponent);
                ServerProps serverProps = AppComponent.getServerProps(appComponent);
                GlobalUi globalUi = AppComponent.getGlobalUi(appComponent);
                WorkerThread workerThread = AppComponent.getWorkerThread(appComponent);
                StartupHelper startupHelper = AppComponent.getStartupHelper(appComponent);
                ContactRepository contactRepository = AppComponent.getContactRepository(appComponent);
                ActivityComponent component = this.singletonComponent;
                // newConversationFilter is called on each get(), so every Binding2Service built
                // here receives the filter object returned by that call rather than one shared by
                // this provider.
                ConversationFilter conversationFilter = component.newConversationFilter();
                DisplayHelper displayHelper = AppComponent.getDisplayHelper(appComponent);
                EmojiLoader emojiLoader = AppComponent.getEmojiLoader(appComponent);
                TimeSource timeSource = AppComponent.getTimeSource(appComponent);
                ChatStore chatStore = AppComponent.getChatStore(appComponent);
                ActivityInjector injector = appComponent.injector;
                ThumbnailLoader thumbnailLoader = (ThumbnailLoader) injector.thumbnailLoaderProvider.get();
                // The status formatter reads its time source and connectivity state through the
                // singleton component's appComponent, not through activityComponent;
                // Binding2Service itself receives the timeSource and connectivityState taken from
                // activityComponent.
                AppComponent rootComponent = component.appComponent;
                StatusStore statusStore = (StatusStore) rootComponent.statusStoreProvider.get();
                ConnectivityState rootConnectivityState = AppComponent.getConnectivityState(rootComponent);
                TimeSource rootTimeSource = AppComponent.getTimeSource(rootComponent);
                StatusFormatter statusFormatter = new StatusFormatter(rootTimeSource, rootConnectivityState, statusStore);
                SharedPrefs sharedPrefs = AppComponent.getSharedPrefs(appComponent);
                CatalogLoader catalogLoader = (CatalogLoader) injector.catalogLoaderProvider.get();
                ProductLoader productLoader = (ProductLoader) injector.productLoaderProvider.get();
                CollectionLoader collectionLoader = (CollectionLoader) injector.collectionLoaderProvider.get();
                LocaleHelper localeHelper = AppComponent.getLocaleHelper(appComponent);
                CartHelper cartHelper = (CartHelper) injector.cartHelperProvider.get();
                // The provider's value is passed through CommonUtils.isTrue so that
                // Binding2Service gets a primitive boolean rather than the provider's Object
                // result.
                boolean featureEnabled = CommonUtils.isTrue(appComponent.featureEnabledProvider.get());
                // The argument order differs from the order in which the values were fetched
                // above; it must follow the Binding2Service constructor, so moving arguments
                // around risks handing a value to the wrong parameter.
                return new Binding2Service(startupHelper, globalUi, contactRepository, thumbnailLoader, groupStore, emojiLoader, collectionLoader, statusFormatter, catalogLoader, productLoader, cartHelper, timeSource, systemServices, connectivityState, sharedPrefs, chatStore, serverProps, conversationFilter, localeHelper, workerThread, displayHelper, featureEnabled);
            }
            case 3:
                return new Binding3Factory(this);
            case 4:
                return new CameraCaptureView(this);
            case 5:
                // The trailing int is passed along with this provider; several factory classes
                // below take the same extra 0 argument.
                return new Binding5Factory(this, 0);
            case 6:
                return new MarketingMessageActivity(this);
            case 7:
                return new Binding7Factory(this);
            case 8:
                return new Binding8Factory(this);
            case 9: {
                // Builds a set that holds either nothing or a single BizProfileBanner; the builder
                // is created with an expected size of 2.
                ChatSummaryBuilder builder = SetBuilders.newBuilder(2);
                ActivityInjector injector = this.activityComponent.injector;
                AppComponent appComponent = injector.appComponent;
                FeatureFlags featureFlags = AppComponent.getFeatureFlags(appComponent);
                DiscoverabilityChecker discoverabilityChecker = (DiscoverabilityChecker) appComponent.discoverabilityProvider.get();
                BannerConfig bannerConfig = (BannerConfig) injector.bannerConfigProvider.get();
                AbstractCollection collection = CommonUtils.newArrayList();
                // The flag is read up front, before the discoverability status, so this isEnabled
                // call runs on every get() whatever the status turns out to be.
                boolean bannerFlagEnabled = featureFlags.isEnabled(FlagScope.DEFAULT, 6142);
                DiscoverabilityStatus status = discoverabilityChecker.getStatus();
                // The constant is on the left of equals, so a null state or eligibility gives
                // false instead of throwing.
                boolean discoverable = "DISCOVERABLE".equals(status.state);
                boolean eligible = "eligible".equals(status.eligibility);
                // Starts as 1 and is cleared to 0 by the issue check below when no usable issue
                // exists.
                int hasSupportedIssue = 1;
                int hasEntries;
                // hasEntries is 1 only when eligibility is "eligible" and the entries collection
                // is non-empty; an eligible status with empty entries, or any other eligibility,
                // gives 0.
                if (eligible) {
                    boolean empty = status.entries.isEmpty();
                    hasEntries = 1;
                    if (empty) {
                        hasEntries = 0;
                    }
                } else {
                    hasEntries = 0;
                }
                // Look for a critical issue first, then a warning
                Issue issue = IssueFinder.find(status, "critical");
                // With Java precedence this reads (no critical and no warning) || type not
                // supported. If a critical issue exists, the warning search is skipped and only
                // its type is checked. If neither exists, the || short-circuits before issue.type
                // is read, so a null issue never reaches the contains call. In all of those
                // failing cases hasSupportedIssue becomes 0.
                if (issue == null && (issue = IssueFinder.find(status, "warning")) == null || !BannerIssueTypes.SUPPORTED.contains(issue.type)) {
                    hasSupportedIssue = 0;
                }
                // All five conditions must hold. Because && short-circuits, the banner_enabled
                // setting is looked up only for a DISCOVERABLE state; for example, a DISCOVERABLE,
                // eligible status with two entries and a supported critical issue, with the
                // setting and the flag both on, adds one banner.
                if (discoverable && ProviderUtils.getBoolean(bannerConfig.settings.getValues(), "biz_profile_banner_enabled") && hasEntries != 0 && hasSupportedIssue != 0 && bannerFlagEnabled) {
                    collection.add(new BizProfileBanner());
                }
                // The list is copied into the builder even when empty, so the result is always a
                // built set: empty, or holding the one banner.
                builder.addAllElements(collection);
                return builder.build();
            }
            case 10:
                return new Binding10Factory(this);
            case 11:
                return new Binding11Factory(this);
            case 12:
                return new Binding12Factory(this);
            case 13:
                return new AppNavActionRunner();
            case 14:
                return new GalleryTabHostFragment();
            case 15:
                return new SearchFragment(this);
            case 16:
                return new RtmContactOptionsView(this);
            case 17:
                return new Binding17Factory(this);
            case 18:
                return new Binding18Factory(this, 0);
            case 19:
                // Gets its payment method source from activityComponent through a static getter;
                // no provider field is involved.
                return new GetSupportedPaymentMethodsIQ(AppComponent.getPaymentMethodsSource(this.activityComponent));
            case 20:
                return new CopyLinkActivity(this);
            case 21:
                return new Binding21Factory(this);
            case 22: {
                // A new EmptyStateHandler is made on each get(), while the state store comes from
                // the root AppComponent that activityComponent's injector holds.
                EmptyStateHandler emptyStateHandler = new EmptyStateHandler();
                BloksStateStore bloksStateStore = (BloksStateStore) this.activityComponent.injector.appComponent.bloksStateStoreProvider.get();
                // Produces a two-entry map keyed by the strings "empty" and "wa_bloks_state";
                // callers that look handlers up by key depend on these exact strings.
                return MapFactory.of("empty", emptyStateHandler, "wa_bloks_state", new WaBloksStateHandler(bloksStateStore));
            }
            case 23: {
                // Only systemServices, jidManager and thumbnailCache are resolved now. The three
                // search providers are handed over unresolved and two others are wrapped with
                // LazyFactory.lazy, so building those search objects is left to Binding23Service.
                AppComponent appComponent = this.activityComponent;
                SystemServices systemServices = AppComponent.getSystemServices(appComponent);
                JidManager jidManager = AppComponent.getJidManager(appComponent);
                ThumbnailCache thumbnailCache = (ThumbnailCache) appComponent.thumbnailCacheProvider.get();
                InstanceProvider searchIndexer = appComponent.searchIndexerProvider;
                LazyValue searchResults = LazyFactory.lazy(appComponent.searchResultsProvider);
                InstanceProvider searchHistory = appComponent.searchHistoryProvider;
                LazyValue searchSuggestions = LazyFactory.lazy(appComponent.searchSuggestionsProvider);
                InstanceProvider searchFilters = appComponent.searchFiltersProvider;
                return new Binding23Service(jidManager, thumbnailCache, systemServices, searchResults, searchSuggestions, searchIndexer, searchHistory, searchFilters);
            }
            case 24:
                return new Binding24Factory(this);
            case 25:
                return new Binding25Factory(this, 0);
            case 26:
                return new Binding26Factory(this, 0);
            case 27:
                return new Binding27Factory(this);
            case 28:
                return new Binding28Factory(this);
            case 29:
                return new ViewModelFactory(this);
            case 30:
                return new Binding30Factory(this);
            case 31:
                return new Binding31Factory(this);
            case 32:
                return new Binding32Factory(this);
            case 33:
                return new Binding33Factory(this);
            case 34:
                return new Binding34Factory(this);
            case 35:
                return new Binding35Factory(this);
            case 36: {
                // Gathers three collaborators from activityComponent's static getters and passes
                // them straight to ProfileJidUtils; the constructor order (jid, profile, linked
                // account) differs from the fetch order.
                AppComponent appComponent = this.activityComponent;
                JidManager jidManager = AppComponent.getJidManager(appComponent);
                LinkedAccountStore linkedAccountStore = AppComponent.getLinkedAccountStore(appComponent);
                ProfileHelper profileHelper = AppComponent.getProfileHelper(appComponent);
                return new ProfileJidUtils(jidManager, profileHelper, linkedAccountStore);
            }
            case 37: {
                // The controller comes from the singleton component's provider, not from case 38
                // of this class directly, and is cast to InAppPurchaseController before it is
                // wrapped.
                InAppPurchaseController controller = (InAppPurchaseController) this.singletonComponent.inAppPurchaseControllerProvider.get();
                return new WaDcpInAppPurchaseManager(controller);
            }
            case 38: {
                // Builds the whole in-app purchase stack on each get(): a request/verify flow, a
                // logging and listener layer, and the controller base. All of it is tied to the
                // current Activity's lifecycle.
                ActivityComponent component = this.singletonComponent;
                Activity activity = component.activity;
                Binding39Factory binding39Factory = (Binding39Factory) component.binding39FactoryProvider.get();
                BillingClientWrapper billingClient = (BillingClientWrapper) component.appComponent.injector.billingClientProvider.get();
                // The provider lookups above already ran before this check, so binding39Factory
                // and billingClient are fetched even when the activity fails the check. Only an
                // activity of type LifecycleOwnerActivity passes; anything else, null included,
                // throws IllegalStateException with "Check failed.".
                if (!(activity instanceof LifecycleOwnerActivity)) {
                    throw CommonUtils.illegalState("Check failed.");
                }
                LifecycleOwnerActivity lifecycleActivity = (LifecycleOwnerActivity) activity;
                // scopeOf is called twice on the same activity; one result goes to the controller
                // base and the other to the purchase flow.
                LifecycleScope controllerScope = LifecycleScopes.scopeOf(lifecycleActivity);
                PurchaseStateHolder purchaseState = new PurchaseStateHolder();
                LifecycleScope flowScope = LifecycleScopes.scopeOf(lifecycleActivity);
                // The purchase flow is given DispatcherHolder.SECONDARY, unlike case 217, which
                // uses PRIMARY.
                Dispatcher dispatcher = DispatcherHolder.SECONDARY;
                // From here on, dependencies come through the ActivityComponent held by
                // binding39Factory's switchingProvider rather than through
                // this.singletonComponent, so they follow whatever components that factory was
                // built with.
                ActivityComponent factoryComponent = binding39Factory.switchingProvider.singletonComponent;
                Binding40Factory binding40Factory = (Binding40Factory) factoryComponent.binding40FactoryProvider.get();
                CoroutineScopeHolder purchaseScope = (CoroutineScopeHolder) factoryComponent.purchaseScopeProvider.get();
                PurchaseRequester requester = new PurchaseRequester(binding40Factory, purchaseScope);
                Binding44Factory binding44Factory = (Binding44Factory) factoryComponent.binding44FactoryProvider.get();
                CoroutineScopeHolder verifyScope = (CoroutineScopeHolder) factoryComponent.verifyScopeProvider.get();
                // The requester and the verifier are each paired with their own coroutine scope
                // holder, taken from purchaseScopeProvider and verifyScopeProvider respectively.
                PurchaseVerifier verifier = new PurchaseVerifier(binding44Factory, verifyScope);
                AppComponent appComponent = factoryComponent.appComponent;
                LocaleHelper localeHelper = AppComponent.getLocaleHelper(appComponent);
                LocaleWrapper localeWrapper = new LocaleWrapper(localeHelper);
                NetworkRequester networkRequester = AppComponent.getNetworkRequester(appComponent);
                RequestWrapper requestWrapper = new RequestWrapper(networkRequester);
                // PurchaseFlow receives the wrapped network requester, the wrapped locale helper,
                // the requester/verifier pair, the dispatcher and the lifecycle scope, in the
                // order its constructor declares.
                PurchaseFlow purchaseFlow = new PurchaseFlow(requestWrapper, localeWrapper, requester, verifier, dispatcher, flowScope);
                PurchaseLogger purchaseLogger = new PurchaseLogger();
                PurchaseListenerHolder listenerHolder = new PurchaseListenerHolder();
                // The controller base combines new logger and listener objects with the billing
                // client, the shared purchase state holder, the flow and the controller scope;
                // InAppPurchaseController then pairs it with the raw activity.
                InAppPurchaseControllerBase base = new InAppPurchaseControllerBase(purchaseLogger, billingClient, listenerHolder, purchaseState, purchaseFlow, controllerScope);
                return new InAppPurchaseController(activity, base);
            }
            case 39:
                return new Binding39Factory(this);
            case 40:
                return new Binding40Factory(this);
            case 41:
                return new Binding41Instance();
            case 42:
                return new Binding42Instance();
            case 43:
                // The second argument tells SharedBindingFactory instances apart; values 0 to 3
                // appear under ids 252, 257, 43 and 46, so one class serves four bindings.
                return new SharedBindingFactory(this, 2);
            case 44:
                return new Binding44Factory(this);
            case 45:
                return new Binding45Instance();
            case 46:
                return new SharedBindingFactory(this, 3);
            case 47:
                return new Binding47Factory(this);
            case 48:
                return new Binding48Factory(this);
            case 49:
                return new Binding49Factory(this, 0);
            case 50:
                return new Binding50Factory(this);
            case 51:
                return new Binding51Factory(this);
            case 52:
                return new Binding52Factory(this);
            case 53:
                return new Binding53Factory(this);
            case 54:
                return new Binding54Factory(this);
            case 55:
                return new Binding55Factory(this);
            case 56:
                return new Binding56Factory(this);
            case 57:
                return new Binding57Factory(this);
            case 58:
                return new Binding58Factory(this);
            case 59:
                return new Binding59Factory(this);
            case 60:
                return new Binding60Factory(this, 0);
            case 61:
                return new Binding61Factory(this, 0);
            case 62:
                return new Binding62Factory(this, 0);
            case 63:
                return new Binding63Factory(this, 0);
            case 64:
                return new Binding64Factory(this);
            case 65:
                return new Binding65Factory(this, 0);
            case 66:
                return new Binding66Factory(this, 0);
            case 67:
                return new Binding67Factory(this, 0);
            case 68:
                return new Binding68Factory(this, 0);
            case 69:
                return new Binding69Factory(this, 0);
            case 70:
                return new Binding70Factory(this);
            case 71:
                return new Binding71Factory(this);
            case 72:
                return new Binding72Factory(this);
            case 73:
                return new Binding73Factory(this);
            case 74:
                return new Binding74Factory(this);
            case 75:
                return new Binding75Factory(this);
            case 76:
                return new Binding76Factory(this);
            case 77:
                return new Binding77Factory(this);
            case 78:
                return new Binding78Factory(this);
            case 79:
                return new Binding79Factory(this);
            case 80:
                return new Binding80Factory(this);
            case 81:
                return new Binding81Factory(this);
            case 82:
                return new Binding82Factory(this);
            case 83:
                return new Binding83Factory(this);
            case 84:
                return new Binding84Factory(this);
            case 85:
                return new Binding85Factory(this);
            case 86:
                return new Binding86Factory(this);
            case 87:
                return new Binding87Factory(this);
            case 88:
                return new Binding88Factory(this);
            case 89:
                return new Binding89Factory(this);
            case 90:
                return new Binding90Factory(this);
            case 91:
                return new Binding91Factory(this);
            case 92:
                return new Binding92Factory(this);
            case 93:
                return new Binding93Factory(this);
            case 94:
                return new Binding94Factory(this);
            case 95:
                return new Binding95Factory(this);
            case 96:
                return new Binding96Factory(this);
            case 97:
                return new Binding97Factory(this);
            case 98:
                return new Binding98Factory(this);
            case 99:
                return new Binding99Factory(this, 0);
            case 100:
                return new Binding100Factory(this, 0);
            case 101:
                return new Binding101Factory(this, 0);
            case 102:
                return new Binding102Factory(this);
            case 103:
                return new Binding103Factory(this);
            case 104:
                return new Binding104Factory(this);
            case 105:
                return new Binding105Factory(this);
            case 106: {
                // Resolves chat, server props, the current user and preferences directly. The
                // payments config comes back as a LazyValue, and two payments providers from the
                // singleton component are passed without calling get().
                AppComponent appComponent = this.activityComponent;
                ChatStore chatStore = AppComponent.getChatStore(appComponent);
                ServerProps serverProps = AppComponent.getServerProps(appComponent);
                MeManager meManager = AppComponent.getMeManager(appComponent);
                SharedPrefs sharedPrefs = AppComponent.getSharedPrefs(appComponent);
                LazyValue paymentsConfig = AppComponent.getLazyPaymentsConfig(appComponent);
                ActivityComponent component = this.singletonComponent;
                InstanceProvider paymentsLauncher = component.paymentsLauncherProvider;
                InstanceProvider paymentsRouter = component.paymentsRouterProvider;
                PaymentsHelper paymentsHelper = AppComponent.getPaymentsHelper(appComponent);
                return new Binding106Service(meManager, sharedPrefs, chatStore, serverProps, paymentsHelper, paymentsConfig, paymentsLauncher, paymentsRouter);
            }
            case 107:
                return new Binding107Instance();
            case 108:
                return new Binding108Instance();
            case 109:
                return new Binding109Factory(this);
            case 110:
                return new Binding110Factory(this);
            case 111:
                return new Binding111Factory(this);
            case 112:
                return new Binding112Factory(this);
            case 113:
                return new Binding113Factory(this);
            case 114:
                return new Binding114Factory(this);
            case 115:
                return new Binding115Factory(this);
            case 116:
                return new Binding116Factory(this);
            case 117:
                return new Binding117Factory(this);
            case 118:
                return new Binding118Factory(this);
            case 119:
                return new Binding119Factory(this);
            case 120:
                return new Binding120Factory(this);
            case 121:
                return new Binding121Factory(this);
            case 122: {
                // Wraps ServerProps in a new ServerPropsWrapper and builds a fresh message
                // formatter on each call. The call handler is wrapped lazily, so it is resolved
                // only when Binding122Service first uses it.
                AppComponent appComponent = this.activityComponent;
                SystemServices systemServices = AppComponent.getSystemServices(appComponent);
                WorkerThread workerThread = AppComponent.getWorkerThread(appComponent);
                MediaHelper mediaHelper = AppComponent.getMediaHelper(appComponent);
                ContactManager contactManager = AppComponent.getContactManager(appComponent);
                GroupHelper groupHelper = (GroupHelper) appComponent.groupHelperProvider.get();
                CallLogStore callLogStore = (CallLogStore) appComponent.callLogStoreProvider.get();
                LazyValue callHandler = LazyFactory.lazy(appComponent.callHandlerProvider);
                NewsletterStore newsletterStore = (NewsletterStore) appComponent.newsletterStoreProvider.get();
                ServerProps serverProps = AppComponent.getServerProps(appComponent);
                ServerPropsWrapper serverPropsWrapper = new ServerPropsWrapper(serverProps);
                MessageFormatter messageFormatter = appComponent.newMessageFormatter();
                ChatSettingsStore chatSettingsStore = (ChatSettingsStore) appComponent.chatSettingsStoreProvider.get();
                return new Binding122Service(systemServices, messageFormatter, chatSettingsStore, callLogStore, groupHelper, contactManager, serverPropsWrapper, newsletterStore, mediaHelper, workerThread, callHandler);
            }
            case 123:
                return new Binding123Factory(this);
            case 124:
                return new Binding124Factory(this);
            case 125:
                return new Binding125Factory(this);
            case 126:
                return new Binding126Factory(this);
            case 127:
                return new Binding127Factory(this);
            case 128:
                return new Binding128Factory(this);
            case 129: {
                // Pairs the verified name store with a new NameFormatter made by activityComponent
                // on each get().
                AppComponent appComponent = this.activityComponent;
                VerifiedNameStore verifiedNameStore = AppComponent.getVerifiedNameStore(appComponent);
                NameFormatter nameFormatter = appComponent.newNameFormatter();
                return new Binding129Service(verifiedNameStore, nameFormatter);
            }
            case 130:
                return new Binding130Factory(this);
            case 131:
                return new Binding131Factory(this);
            case 132:
                return new Binding132Factory(this);
            case 133:
                return new Binding133Factory(this);
            case 134:
                return new Binding134Factory(this, 0);
            case 135:
                return new Binding135Factory(this);
            case 136:
                return new Binding136Factory(this);
            case 137:
                return new Binding137Factory(this);
            case 138:
                return new Binding138Factory(this);
            case 139:
                return new Binding139Factory(this);
            case 140:
                return new Binding140Factory(this);
            case 141:
                return new Binding141Factory(this);
            case 142:
                return new Binding142Factory(this);
            case 143:
                return new Binding143Factory(this);
            case 144:
                return new Binding144Factory(this);
            case 145:
                return new Binding145Factory(this);
            case 146:
                return new Binding146Factory(this);
            case 147:
                return new Binding147Factory(this);
            case 148:
                return new Binding148Factory(this);
            case 149:
                return new WebAttachmentViewHolderFactory(this);
            case 150:
                return new Binding150Factory(this);
            case 151:
                return new Binding151Factory(this);
            case 152:
                return new Binding152Factory(this);
            case 153:
                return new Binding153Factory(this);
            case 154:
                return new Binding154Factory(this);
            case 155:
                return new Binding155Factory(this);
            case 156:
                return new Binding156Factory(this);
            case 157:
                return new Binding157Factory(this);
            case 158:
                return new Binding158Factory(this);
            case 159:
                return new Binding159Factory(this);
            case 160:
                return new WafpAvatarFragment(this);
            case 161: {
                // Combines a ContactPhotos object that activityComponent builds on each call with
                // the shared worker thread getter.
                AppComponent appComponent = this.activityComponent;
                WorkerThread workerThread = AppComponent.getWorkerThread(appComponent);
                ContactPhotos contactPhotos = appComponent.newContactPhotos();
                return new Binding161Service(contactPhotos, workerThread);
            }
            case 162:
                return new Binding162Factory(this);
            case 163: {
                // Mixes activityComponent getters with a navigation helper from the singleton
                // component's provider; the constructor puts navigationHelper first even though it
                // is fetched last.
                AppComponent appComponent = this.activityComponent;
                ServerProps serverProps = AppComponent.getServerProps(appComponent);
                MessageStore messageStore = AppComponent.getMessageStore(appComponent);
                MediaStore mediaStore = AppComponent.getMediaStore(appComponent);
                SharedPrefs sharedPrefs = AppComponent.getSharedPrefs(appComponent);
                ContactSyncHelper contactSyncHelper = AppComponent.getContactSyncHelper(appComponent);
                NavigationHelper navigationHelper = (NavigationHelper) this.singletonComponent.navigationHelperProvider.get();
                return new Binding163Service(navigationHelper, sharedPrefs, contactSyncHelper, serverProps, messageStore, mediaStore);
            }
            case 164:
                return new Binding164Instance();
            case 165:
                return new HsmViewHolderFactory(this);
            case 166:
                return new Binding166Factory(this);
            case 167:
                return new Binding167Factory(this);
            case 168:
                return new Binding168Factory(this);
            case 169:
                return new Binding169Factory(this);
            case 170:
                return new Binding170Factory(this);
            case 171:
                return new Binding171Factory(this);
            case 172:
                return new Binding172Factory(this);
            case 173:
                return new Binding173Factory(this);
            case 174:
                return new Binding174Factory(this);
            case 175: {
                // Builds Binding175Service around a StatusBridge whose implementation is picked by
                // a feature flag. The flag is read through the root AppComponent held by
                // activityComponent's injector.
                AppComponent appComponent = this.activityComponent;
                ConnectivityState connectivityState = AppComponent.getConnectivityState(appComponent);
                ServerProps serverProps = AppComponent.getServerProps(appComponent);
                GlobalUi globalUi = AppComponent.getGlobalUi(appComponent);
                ActivityInjector injector = appComponent.injector;
                FeatureFlags featureFlags = AppComponent.getFeatureFlags(injector.appComponent);
                InstanceProvider newStatusBridgeProvider = injector.newStatusBridgeProvider;
                InstanceProvider legacyStatusBridgeProvider = injector.legacyStatusBridgeProvider;
                Object bridge;
                // Only the chosen provider's get() runs: with flag 2479 enabled the new bridge
                // provider is used, otherwise the legacy one.
                if (featureFlags.isEnabled(FlagScope.DEFAULT, 2479)) {
                    bridge = newStatusBridgeProvider.get();
                } else {
                    bridge = legacyStatusBridgeProvider.get();
                }
                StatusBridge statusBridge = (StatusBridge) bridge;
                // A null bridge from either provider stops construction with the exception from
                // ExceptionFactory, so Binding175Service never receives null here.
                if (statusBridge == null) {
                    throw ExceptionFactory.newNullPointerException();
                }
                StickerStore stickerStore = AppComponent.getStickerStore(appComponent);
                ConversationStore conversationStore = AppComponent.getConversationStore(appComponent);
                ReactionStore reactionStore = (ReactionStore) injector.reactionStoreProvider.get();
                return new Binding175Service(globalUi, stickerStore, statusBridge, reactionStore, connectivityState, conversationStore, serverProps);
            }
            case 176:
                return new Binding176Factory(this);
            case 177:
                return new Binding177Factory(this);
            case 178:
                return new Binding178Factory(this);
            case 179:
                return new Binding179Factory(this);
            case 180:
                return new Binding180Factory(this);
            case 181:
                return new Binding181Factory(this);
            case 182:
                return new Binding182Factory(this);
            case 183:
                return new Binding183Factory(this);
            case 184:
                return new Binding184Factory(this);
            case 185:
                return new Binding185Factory(this);
            case 186:
                return new Binding186Factory(this);
            case 187:
                return new Binding187Factory(this);
            case 188:
                return new Binding188Factory(this);
            case 189:
                return new Binding189Factory(this);
            case 190:
                return new Binding190Factory(this);
            case 191:
                return new Binding191Factory(this);
            case 192:
                return new Binding192Factory(this);
            case 193:
                return new Binding193Factory(this);
            case 194:
                return new Binding194Factory(this);
            case 195:
                return new Binding195Factory(this);
            case 196:
                return new Binding196Factory(this);
            case 197:
                return new Binding197Factory(this);
            case 198:
                return new Binding198Factory(this);
            case 199:
                return new Binding199Factory(this);
            // Not reachable from get() for ids 0 to 199, since each has its own case; it is
            // reached for the negative ids that truncate to bucket 0.
            default:
                throw FutureFactory.invalidProviderId(this.providerId);
        }
    }

    /**
     * Handles ids 200 to 299, using the same mix of direct construction, field-filled services and
     * factories built with this provider.
     */
    private Object createProvider200To299() {
        switch (this.providerId) {
            case 200:
                // ServerProps here is read through the singleton component's appComponent, while
                // case 205 reads it from activityComponent; the two cases differ only in which
                // component supplies it.
                return new Binding200Service(AppComponent.getServerProps(this.singletonComponent.appComponent));
            case 201:
                return new Binding201Factory(this);
            case 202:
                return new Binding202Factory(this);
            case 203:
                return new Binding203Factory(this);
            case 204:
                return new Binding204Factory(this);
            case 205:
                return new Binding205Service(AppComponent.getServerProps(this.activityComponent));
            case 206:
                return new Binding206Factory(this);
            case 207: {
                // One dependency comes from the singleton component's provider and the other from
                // activityComponent's injector, then both are passed to Binding207Service.
                Binding208Service binding208Service = (Binding208Service) this.singletonComponent.binding208ServiceProvider.get();
                DeviceLinker deviceLinker = (DeviceLinker) this.activityComponent.injector.deviceLinkerProvider.get();
                return new Binding207Service(binding208Service, deviceLinker);
            }
            case 208: {
                AppComponent appComponent = this.activityComponent;
                ServerProps serverProps = AppComponent.getServerProps(appComponent);
                JidManager jidManager = AppComponent.getJidManager(appComponent);
                ChatStore chatStore = AppComponent.getChatStore(appComponent);
                // The catalog cache is created by the singleton component on each call, while the
                // remaining five dependencies come from activityComponent getters.
                CatalogCache catalogCache = this.singletonComponent.newCatalogCache();
                SharedPrefs sharedPrefs = AppComponent.getSharedPrefs(appComponent);
                ConversationStore conversationStore = AppComponent.getConversationStore(appComponent);
                return new Binding208Service(jidManager, sharedPrefs, chatStore, conversationStore, serverProps, catalogCache);
            }
            case 209: {
                ActivityComponent component = this.singletonComponent;
                // Built with a no-argument constructor and filled field by field; it is returned
                // only after every field is set, so callers never receive a partly filled object.
                Binding209Service service = new Binding209Service();
                AppComponent appComponent = component.appComponent;
                service.statusHelper = appComponent.newStatusHelper();
                service.statusUpdater = appComponent.newStatusUpdater();
                service.statusView = component.newStatusView();
                MessageStore messageStore = AppComponent.getMessageStore(appComponent);
                ChatListStore chatListStore = AppComponent.getChatListStore(appComponent);
                ArchiveStore archiveStore = AppComponent.getArchiveStore(appComponent);
                // MessageCounter is built here from three stores on the root AppComponent; its
                // constructor takes the archive store first.
                service.messageCounter = new MessageCounter(archiveStore, messageStore, chatListStore);
                return service;
            }
            case 210: {
                ActivityComponent component = this.singletonComponent;
                // Filled through fields; most notice collaborators are assigned as lazy wrappers
                // so they are built only when first used. The factories and the notice store and
                // sync helper are resolved right away through get().
                Binding210Service service = new Binding210Service();
                AppComponent appComponent = component.appComponent;
                service.onboardingNotice = LazyFactory.lazy(appComponent.onboardingNoticeProvider);
                service.noticeBanner = LazyFactory.lazy(appComponent.noticeBannerProvider);
                service.noticeDialog = LazyFactory.lazy(appComponent.noticeDialogProvider);
                service.binding211Factory = (Binding211Factory) component.binding211FactoryProvider.get();
                service.binding213Factory = (Binding213Factory) component.binding213FactoryProvider.get();
                service.noticeStore = (NoticeStore) appComponent.noticeStoreProvider.get();
                service.binding212Factory = (Binding212Factory) component.binding212FactoryProvider.get();
                ActivityInjector injector = appComponent.injector;
                service.userNotice = LazyFactory.lazy(injector.userNoticeProvider);
                service.noticeSyncHelper = (NoticeSyncHelper) injector.noticeSyncHelperProvider.get();
                service.noticeContent = LazyFactory.lazy(injector.noticeContentProvider);
                service.noticeFetcher = LazyFactory.lazy(injector.noticeFetcherProvider);
                service.noticeTracker = LazyFactory.lazy(appComponent.noticeTrackerProvider);
                service.binding214Factory = (Binding214Factory) component.binding214FactoryProvider.get();
                service.noticeCache = LazyFactory.lazy(injector.noticeCacheProvider);
                service.binding215Factory = (Binding215Factory) component.binding215FactoryProvider.get();
                return service;
            }
            case 211:
                return new Binding211Factory(this);
            case 212:
                return new Binding212Factory(this);
            case 213:
                return new Binding213Factory(this);
            case 214:
                return new Binding214Factory(this);
            case 215:
                return new Binding215Factory(this);
            case 216: {
                ActivityComponent component = this.singletonComponent;
                // Also field-filled. recorderConfig and playerConfig are turned into optional
                // values by ArrayUtils.optionalFrom, so Binding216Service has to handle them being
                // absent.
                Binding216Service service = new Binding216Service();
                AppComponent appComponent = component.appComponent;
                service.voiceNoteHelper = (VoiceNoteHelper) appComponent.voiceNoteHelperProvider.get();
                service.playbackHelper = appComponent.newPlaybackHelper();
                service.audioRecorder = (AudioRecorder) appComponent.audioRecorderProvider.get();
                service.audioSettings = (AudioSettings) appComponent.injector.audioSettingsProvider.get();
                service.audioManager = AppComponent.getAudioManager(appComponent);
                service.recorderConfig = ArrayUtils.optionalFrom(appComponent.recorderConfigProvider);
                service.playerConfig = ArrayUtils.optionalFrom(appComponent.playerConfigProvider);
                return service;
            }
            case 217: {
                AppComponent appComponent = this.activityComponent;
                ServerProps serverProps = AppComponent.getServerProps(appComponent);
                // Looks up MediaEntryPoint by class on the root AppComponent reached through
                // activityComponent's injector; a null lookup result throws through
                // ExceptionFactory before any lazy wrapper is made.
                MediaEntryPoint entryPoint = (MediaEntryPoint) AppComponent.getEntryPoints(appComponent.injector.appComponent).lookup(MediaEntryPoint.class);
                if (entryPoint == null) {
                    throw ExceptionFactory.newNullPointerException();
                }
                LazyValue mediaPlayer = LazyFactory.lazy(appComponent.mediaPlayerProvider);
                LazyValue mediaPreview = LazyFactory.lazy(appComponent.mediaPreviewProvider);
                // The media service is given DispatcherHolder.PRIMARY together with lazily
                // resolved player and preview collaborators.
                Dispatcher dispatcher = DispatcherHolder.PRIMARY;
                return new Binding217Service(serverProps, entryPoint, mediaPlayer, mediaPreview, dispatcher);
            }
            case 218: {
                // Only the user action logger is set, and it comes from the singleton component's
                // appComponent.
                Binding218Service service = new Binding218Service();
                service.userActionLogger = AppComponent.getUserActionLogger(this.singletonComponent.appComponent);
                return service;
            }
            case 219:
                return new Binding219Factory(this);
            case 220:
                return new StatusRenderer(this);
            case 221: {
                // Java evaluates the argument before or(...) runs, so both fragments are
                // constructed on every call; the one or() does not return is discarded.
                Object mediaPickerFragment = FutureFactory.optionalOf(new NewMediaPickerFragment()).or(new MediaPickerFragment());
                return mediaPickerFragment;
            }
            case 222:
                return new Binding222Factory(this, 0);
            case 223:
                return new Binding223Factory(this);
            case 224:
                return new Binding224Factory(this);
            case 225:
                return new Binding225Factory(this);
            case 226:
                return new Binding226Factory(this);
            case 227:
                return new Binding227Factory(this);
            case 228:
                return new Binding228Factory(this);
            case 229:
                return new Binding229Factory(this);
            case 230:
                return new Binding230Factory(this);
            case 231:
                return new Binding231Factory(this);
            case 232:
                return new Binding232Factory(this);
            case 233:
                return new Binding233Factory(this);
            case 234:
                return new Binding234Factory(this);
            case 235:
                // The protocol object gets the network requester from activityComponent and is
                // rebuilt on each get().
                return new GetPremiumMessageSendingLimitProtocol(AppComponent.getNetworkRequester(this.activityComponent));
            case 236:
                return new Binding236Factory(this);
            case 237: {
                // Draws dependencies from activityComponent, from its injector (subscription store
                // and account state) and from a fresh IqSender made on each call.
                AppComponent appComponent = this.activityComponent;
                ConnectivityState connectivityState = AppComponent.getConnectivityState(appComponent);
                GlobalUi globalUi = AppComponent.getGlobalUi(appComponent);
                WorkerThread workerThread = AppComponent.getWorkerThread(appComponent);
                ContactAvatars contactAvatars = AppComponent.getContactAvatars(appComponent);
                ActivityInjector injector = appComponent.injector;
                SubscriptionStore subscriptionStore = (SubscriptionStore) injector.subscriptionStoreProvider.get();
                AccountState accountState = ActivityInjector.getAccountState(injector);
                MarketingStore marketingStore = (MarketingStore) appComponent.marketingStoreProvider.get();
                PremiumMessageStore premiumMessageStore = AppComponent.getPremiumMessageStore(appComponent);
                BillingStore billingStore = AppComponent.getBillingStore(appComponent);
                IqSender iqSender = appComponent.newIqSender();
                return new Binding237Service(globalUi, contactAvatars, connectivityState, billingStore, iqSender, premiumMessageStore, marketingStore, accountState, subscriptionStore, workerThread);
            }
            case 238:
                return new Binding238Factory(this);
            case 239:
                return new Binding239Factory(this);
            case 240:
                return new Binding240Factory(this);
            case 241:
                return new Binding241Factory(this);
            case 242:
                return new Binding242Factory(this);
            case 243:
                return new Binding243Factory(this);
            case 244: {
                // The ads helper and the account manager are read through static getters on
                // ActivityInjector, and the time source through AppComponent.
                AppComponent appComponent = this.activityComponent;
                ActivityInjector injector = appComponent.injector;
                AdsHelper adsHelper = ActivityInjector.getAdsHelper(injector);
                TimeSource timeSource = AppComponent.getTimeSource(appComponent);
                AccountManager accountManager = ActivityInjector.getAccountManager(injector);
                return new Binding244Service(accountManager, timeSource, adsHelper);
            }
            case 245:
                return new Binding245Factory(this);
            case 246:
                return new Binding246Factory(this);
            case 247:
                return new Binding247Factory(this);
            case 248: {
                // Both the scope factory and the coroutine scope holder come from the singleton
                // component's providers; the constructor takes the holder first.
                ActivityComponent component = this.singletonComponent;
                ScopeFactory scopeFactory = (ScopeFactory) component.scopeFactoryProvider.get();
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) component.coroutineScopeProvider.get();
                return new Binding248Service(scopeHolder, scopeFactory);
            }
            case 249:
                return new Binding249Factory(this, 0);
            case 250:
                return new Binding250Instance();
            case 251:
                return new Binding251Instance();
            case 252:
                return new SharedBindingFactory(this, 0);
            case 253: {
                AppComponent appComponent = this.activityComponent;
                // Pairs system services with the group participants store from activityComponent's
                // provider.
                SystemServices systemServices = AppComponent.getSystemServices(appComponent);
                GroupParticipantsStore participantsStore = (GroupParticipantsStore) appComponent.groupParticipantsStoreProvider.get();
                return new Binding253Service(systemServices, participantsStore);
            }
            case 254:
                return new Binding254Factory(this);
            case 255:
                return new Binding255Instance();
            case 256:
                return new Binding256Instance();
            case 257:
                return new SharedBindingFactory(this, 1);
            case 258:
                return new Binding258Factory(this);
            case 259:
                return new Binding259Factory(this);
            case 260:
                return new Binding260Factory(this);
            case 261:
                return new Binding261Factory(this);
            case 262:
                return new Binding262Factory(this);
            case 263:
                return new Binding263Factory(this);
            case 264:
                return new Binding264Factory(this);
            case 265:
                return new Binding265Factory(this);
            case 266:
                return new Binding266Factory(this);
            case 267:
                return new Binding267Factory(this);
            case 268:
                return new Binding268Factory(this);
            case 269:
                return new Binding269Factory(this);
            case 270:
                return new Binding270Factory(this);
            case 271:
                return new Binding271Factory(this);
            case 272:
                return new Binding272Factory(this);
            case 273:
                return new Binding273Factory(this);
            case 274:
                return new Binding274Factory(this);
            case 275:
                return new Binding275Factory(this);
            case 276:
                return new Binding276Factory(this);
            case 277:
                return new Binding277Factory(this);
            case 278:
                return new Binding278Factory(this);
            case 279:
                return new CustomItemFactory(this);
            case 280:
                return new Binding280Factory(this);
            case 281:
                return new Binding281Factory(this, 0);
            case 282:
                return new Binding282Factory(this, 0);
            case 283:
                return new Binding283Factory(this);
            case 284: {
                // Cases 284 to 288 gather the same six dependencies the same way and differ only
                // in the service class built. Each builds its own WamLogger, and each reads the
                // time formatter through ActivityInjector.getTimeFormatter, passing an
                // AppComponent.
                AppComponent appComponent = this.activityComponent;
                ServerProps serverProps = AppComponent.getServerProps(appComponent);
                ContactRepository contactRepository = AppComponent.getContactRepository(appComponent);
                SystemServices systemServices = AppComponent.getSystemServices(appComponent);
                ContactManager contactManager = AppComponent.getContactManager(appComponent);
                WamLogger wamLogger = appComponent.newWamLogger();
                TimeFormatter timeFormatter = ActivityInjector.getTimeFormatter(appComponent);
                return new Binding284Service(contactRepository, systemServices, contactManager, serverProps, timeFormatter, wamLogger);
            }
            case 285: {
                AppComponent appComponent = this.activityComponent;
                ServerProps serverProps = AppComponent.getServerProps(appComponent);
                ContactRepository contactRepository = AppComponent.getContactRepository(appComponent);
                SystemServices systemServices = AppComponent.getSystemServices(appComponent);
                ContactManager contactManager = AppComponent.getContactManager(appComponent);
                WamLogger wamLogger = appComponent.newWamLogger();
                TimeFormatter timeFormatter = ActivityInjector.getTimeFormatter(appComponent);
                return new Binding285Service(contactRepository, systemServices, contactManager, serverProps, timeFormatter, wamLogger);
            }
            case 286: {
                AppComponent appComponent = this.activityComponent;
                ServerProps serverProps = AppComponent.getServerProps(appComponent);
                ContactRepository contactRepository = AppComponent.getContactRepository(appComponent);
                SystemServices systemServices = AppComponent.getSystemServices(appComponent);
                ContactManager contactManager = AppComponent.getContactManager(appComponent);
                WamLogger wamLogger = appComponent.newWamLogger();
                TimeFormatter timeFormatter = ActivityInjector.getTimeFormatter(appComponent);
                return new Binding286Service(contactRepository, systemServices, contactManager, serverProps, timeFormatter, wamLogger);
            }
            case 287: {
                AppComponent appComponent = this.activityComponent;
                ServerProps serverProps = AppComponent.getServerProps(appComponent);
                ContactRepository contactRepository = AppComponent.getContactRepository(appComponent);
                SystemServices systemServices = AppComponent.getSystemServices(appComponent);
                ContactManager contactManager = AppComponent.getContactManager(appComponent);
                WamLogger wamLogger = appComponent.newWamLogger();
                TimeFormatter timeFormatter = ActivityInjector.getTimeFormatter(appComponent);
                return new Binding287Service(contactRepository, systemServices, contactManager, serverProps, timeFormatter, wamLogger);
            }
            case 288: {
                AppComponent appComponent = this.activityComponent;
                ServerProps serverProps = AppComponent.getServerProps(appComponent);
                ContactRepository contactRepository = AppComponent.getContactRepository(appComponent);
                SystemServices systemServices = AppComponent.getSystemServices(appComponent);
                ContactManager contactManager = AppComponent.getContactManager(appComponent);
                WamLogger wamLogger = appComponent.newWamLogger();
                TimeFormatter timeFormatter = ActivityInjector.getTimeFormatter(appComponent);
                return new Binding288Service(contactRepository, systemServices, contactManager, serverProps, timeFormatter, wamLogger);
            }
            case 289: {
                // Uses the same six dependencies as cases 284 to 288 and adds four more getters:
                // media uploader, notification helper, sticker store and chat store.
                AppComponent appComponent = this.activityComponent;
                ServerProps serverProps = AppComponent.getServerProps(appComponent);
                ContactRepository contactRepository = AppComponent.getContactRepository(appComponent);
                SystemServices systemServices = AppComponent.getSystemServices(appComponent);
                ContactManager contactManager = AppComponent.getContactManager(appComponent);
                WamLogger wamLogger = appComponent.newWamLogger();
                TimeFormatter timeFormatter = ActivityInjector.getTimeFormatter(appComponent);
                MediaUploader mediaUploader = AppComponent.getMediaUploader(appComponent);
                NotificationHelper notificationHelper = AppComponent.getNotificationHelper(appComponent);
                StickerStore stickerStore = AppComponent.getStickerStore(appComponent);
                ChatStore chatStore = AppComponent.getChatStore(appComponent);
                return new Binding289Service(contactRepository, stickerStore, systemServices, chatStore, contactManager, mediaUploader, serverProps, timeFormatter, notificationHelper, wamLogger);
            }
            case 290:
                return new Binding290Factory(this);
            case 291:
                return new Binding291Factory(this);
            case 292:
                return new Binding292Factory(this);
            case 293:
                return new Binding293Factory(this);
            case 294:
                return new Binding294Factory(this);
            case 295:
                return new Binding295Factory(this);
            case 296:
                return new Binding296Factory(this);
            case 297:
                return new Binding297Factory(this);
            case 298: {
                // The search helper is wrapped lazily from the singleton component's provider; the
                // other four come straight from activityComponent getters.
                AppComponent appComponent = this.activityComponent;
                JidManager jidManager = AppComponent.getJidManager(appComponent);
                MessageStore messageStore = AppComponent.getMessageStore(appComponent);
                ChatLockHelper chatLockHelper = AppComponent.getChatLockHelper(appComponent);
                ChatFilter chatFilter = AppComponent.getChatFilter(appComponent);
                LazyValue searchHelper = LazyFactory.lazy(this.singletonComponent.searchHelperProvider);
                return new Binding298Service(jidManager, chatLockHelper, chatFilter, messageStore, searchHelper);
            }
            case 299: {
                // Builds a set of about nineteen entries. The order of the add calls below is the
                // order in which entries reach the builder.
                ChatSummaryBuilder builder = ChatSummary.builderWithExpectedSize(19);
                AppComponent appComponent = this.activityComponent;
                // The elements of EmptySetHolder.ELEMENTS are added before any entry built here.
                builder.addAllElements(EmptySetHolder.ELEMENTS);
                ActivityInjector injector = appComponent.injector;
                AppComponent rootComponent = injector.appComponent;
                InstanceProvider sharedPrefsProvider = rootComponent.sharedPrefsProvider;
                // The shared preferences value is resolved from the provider for PrefsEntry, while
                // the provider itself is also passed to ListUtils.addAndGet further down.
                SharedPrefs sharedPrefs = ProviderUtils.getSharedPrefs(sharedPrefsProvider);
                builder.addElement(new PrefsEntry(sharedPrefs));
                // ActivityInjector.addEntries adds its own entries to the builder between
                // PrefsEntry and ActionEntry.
                ActivityInjector.addEntries(builder, rootComponent, injector, AppComponent.getEntryHelper(rootComponent));
                ActionHandler actionHandler = AppComponent.getActionHandler(rootComponent);
                builder.addElement(new ActionEntry(actionHandler));
                TimeSource timeSource = AppComponent.getTimeSource(rootComponent);
                SettingsStore settingsStore = AppComponent.getSettingsStore(rootComponent);
                StickerStore stickerStore = AppComponent.getStickerStore(rootComponent);
                builder.addElement(new StickerEntry(stickerStore, timeSource, settingsStore));
                SyncStore syncStore = AppComponent.getSyncStore(rootComponent);
                // Java evaluates the inner ListUtils.addAndGet call first, so the SyncEntry is
                // added before ActivityInjector.addMoreEntries runs with its result.
                ActivityInjector.addMoreEntries(builder, rootComponent, injector, ListUtils.addAndGet(builder, new SyncEntry(syncStore), sharedPrefsProvider));
                ServerProps serverProps = AppComponent.getServerProps(rootComponent);
                builder.addElement(new PropsEntry(serverProps));
                SetEntries.addEntries(builder, rootComponent, AppComponent.getStartupHelper(rootComponent));
                DownloadStore downloadStore = AppComponent.getDownloadStore(rootComponent);
                // The DownloadEntry is added last and the set is built in the same call, so
                // nothing can follow it.
                return ProviderUtils.addAndBuild(builder, new DownloadEntry(downloadStore));
            }
            default:
                throw FutureFactory.invalidProviderId(this.providerId);
        }
    }

    /**
     * Handles ids 300 to 337, copying providerId into a local that the switch and the default
     * branch both use.
     */
    private Object createProvider300To337() {
        int i = this.providerId;
        switch (i) {
            case 300:
                // Needs only the label store from activityComponent.
                return new Binding300Service(AppComponent.getLabelStore(this.activityComponent));
            case 301:
                return new Binding301Factory(this);
            case 302:
                return new Binding302Factory(this);
            case 303: {
                AppComponent appComponent = this.activityComponent;
                // The session manager is taken from activityComponent's injector; the token store,
                // the current user and the chat lock helper come from static getters.
                TokenStore tokenStore = AppComponent.getTokenStore(appComponent);
                MeManager meManager = AppComponent.getMeManager(appComponent);
                ChatLockHelper chatLockHelper = AppComponent.getChatLockHelper(appComponent);
                SessionManager sessionManager = (SessionManager) appComponent.injector.sessionManagerProvider.get();
                return new Binding303Service(meManager, chatLockHelper, sessionManager, tokenStore);
            }
            case 304: {
                // Unlike most cases, every dependency here comes through the singleton component's
                // appComponent rather than activityComponent.
                AppComponent appComponent = this.singletonComponent.appComponent;
                ServerProps serverProps = AppComponent.getServerProps(appComponent);
                ConnectivityState connectivityState = AppComponent.getConnectivityState(appComponent);
                BusinessStore businessStore = (BusinessStore) appComponent.businessStoreProvider.get();
                ProfileStore profileStore = (ProfileStore) appComponent.profileStoreProvider.get();
                KeyValueStore keyValueStore = AppComponent.getKeyValueStore(appComponent);
                return new Binding304Service(keyValueStore, connectivityState, serverProps, businessStore, profileStore);
            }
            case 305:
                return new Binding305Factory(this);
            case 306:
                return new Binding306Factory(this);
            case 307:
                return new Binding307Factory(this);
            case 308:
                return new Binding308Factory(this);
            case 309:
                return new SupportTopicProvider(this);
            case 310:
                return new Binding310Factory(this);
            case 311:
                return new Binding311Factory(this);
            case 312:
                return new Binding312Factory(this);
            case 313:
                return new Binding313Factory(this);
            case 314:
                return new Binding314Factory(this);
            case 315:
                return new Binding315Factory(this);
            case 316:
                return new Binding316Factory(this);
            case 317:
                return new Binding317Factory(this);
            case 318: {
                // A new EventLogger and a new PrefsReader are built on each call and paired with
                // the singleton component's current Activity.
                EventLogger eventLogger = new EventLogger();
                ActivityComponent component = this.singletonComponent;
                SharedPrefs sharedPrefs = AppComponent.getSharedPrefs(component.appComponent);
                PrefsReader prefsReader = new PrefsReader(sharedPrefs);
                Activity activity = component.activity;
                return new Binding318Service(activity, prefsReader, eventLogger);
            }
            case 319: {
                ActivityComponent component = this.singletonComponent;
                // The fragment activity comes from a provider and is cast to FragmentActivityBase.
                // The preferences and the file provider come from the singleton component's
                // appComponent, while the message store and the media loader come from
                // activityComponent.
                FragmentActivityBase fragmentActivity = (FragmentActivityBase) component.fragmentActivityProvider.get();
                EventLogger eventLogger = new EventLogger();
                AppComponent rootComponent = component.appComponent;
                SharedPrefs sharedPrefs = AppComponent.getSharedPrefs(rootComponent);
                PrefsReader prefsReader = new PrefsReader(sharedPrefs);
                FileProvider fileProvider = rootComponent.newFileProvider();
                FileAccess fileAccess = new FileAccess(fileProvider);
                AppComponent appComponent = this.activityComponent;
                MessageStore messageStore = AppComponent.getMessageStore(appComponent);
                MediaLoader mediaLoader = appComponent.newMediaLoader();
                return new Binding319Service(fragmentActivity, fileAccess, mediaLoader, prefsReader, eventLogger, messageStore);
            }
            case 320: {
                // Returns the singleton component's activity typed as FragmentActivityBase. A
                // non-matching activity throws IllegalStateException with the ClassCastException
                // as its cause. A null activity passes the cast, because null casts to any type,
                // skips the return and throws from ExceptionFactory after the try block.
                Activity activity = this.singletonComponent.activity;
                Object fragmentActivity;
                try {
                    fragmentActivity = (FragmentActivityBase) activity;
                    if (fragmentActivity != null) {
                        return fragmentActivity;
                    }
                } catch (ClassCastException e) {
                    String message = StringUtils.buildMessage(activity, "Expected activity to be a FragmentActivity: ",
                            CommonUtils.newStringBuilder());
                    throw new IllegalStateException(message, e);
                }
                throw ExceptionFactory.newNullPointerException();
            }
            case 321: {
                // All three collaborators are wrapped lazily: the composer from activityComponent,
                // and the editor and exporter from the singleton component.
                LazyValue composer = LazyFactory.lazy(this.activityComponent.composerProvider);
                ActivityComponent component = this.singletonComponent;
                LazyValue editor = LazyFactory.lazy(component.editorProvider);
                LazyValue exporter = LazyFactory.lazy(component.exporterProvider);
                return new Binding321Service(composer, editor, exporter);
            }
            case 322: {
                // The Binding323Factory comes from the singleton component's provider rather than
                // from case 323 here, and the worker thread is wrapped in a new ThreadWrapper.
                Binding323Factory binding323Factory = (Binding323Factory) this.singletonComponent.binding323FactoryProvider.get();
                WorkerThread workerThread = AppComponent.getWorkerThread(this.activityComponent);
                ThreadWrapper threadWrapper = new ThreadWrapper(workerThread);
                return new Binding322Service(binding323Factory, threadWrapper);
            }
            case 323:
                return new Binding323Factory(this);
            case 324:
                return new Binding324Instance();
            case 325: {
                // The catalog helper is made new by the singleton component on each call; the
                // catalog store comes from activityComponent's injector and the rest from its
                // static getters.
                AppComponent appComponent = this.activityComponent;
                GlobalUi globalUi = AppComponent.getGlobalUi(appComponent);
                WorkerThread workerThread = AppComponent.getWorkerThread(appComponent);
                GroupStore groupStore = AppComponent.getGroupStore(appComponent);
                CatalogHelper catalogHelper = this.singletonComponent.newCatalogHelper();
                CatalogStore catalogStore = (CatalogStore) appComponent.injector.catalogStoreProvider.get();
                UserActionLogger userActionLogger = AppComponent.getUserActionLogger(appComponent);
                return new Binding325Service(globalUi, catalogHelper, catalogStore, groupStore, userActionLogger, workerThread);
            }
            case 326:
                // Receives only the singleton component's current Activity.
                return new Binding326Service(this.singletonComponent.activity);
            case 327: {
                ActivityComponent component = this.singletonComponent;
                // A new ResultCallback and a permission helper made by the singleton component on
                // each call are paired with the current Activity.
                Activity activity = component.activity;
                PermissionHelper permissionHelper = component.newPermissionHelper();
                ResultCallback resultCallback = new ResultCallback();
                return new Binding327Service(activity, permissionHelper, resultCallback);
            }
            case 328: {
                // The directory helper comes from activityComponent's injector and the rest from
                // static getters on activityComponent.
                AppComponent appComponent = this.activityComponent;
                ChatStore chatStore = AppComponent.getChatStore(appComponent);
                TimeSource timeSource = AppComponent.getTimeSource(appComponent);
                LocaleHelper localeHelper = AppComponent.getLocaleHelper(appComponent);
                BusinessProfileStore businessProfileStore = AppComponent.getBusinessProfileStore(appComponent);
                DirectoryHelper directoryHelper = (DirectoryHelper) appComponent.injector.directoryHelperProvider.get();
                return new Binding328Service(timeSource, chatStore, directoryHelper, businessProfileStore, localeHelper);
            }
            case 329: {
                // Builds Binding329Service from about fifty dependencies, nearly all taken through
                // activityComponent's static getters, its provider fields or its injector. A few
                // are created new on each call: the syncd helper, the translation helper, the
                // contact picker helper, the quick reply store and the interop helper.
                AppComponent appComponent = this.activityComponent;
                SystemServices systemServices = AppComponent.getSystemServices(appComponent);
                ServerProps serverProps = AppComponent.getServerProps(appComponent);
                ChatAssignmentStore chatAssignmentStore = (ChatAssignmentStore) appComponent.chatAssignmentStoreProvider.get();
                GlobalUi globalUi = AppComponent.getGlobalUi(appComponent);
                JidManager jidManager = AppComponent.getJidManager(appComponent);
                ChatInfoStore chatInfoStore = AppComponent.getChatInfoStore(appComponent);
                WorkerThread workerThread = AppComponent.getWorkerThread(appComponent);
                MessageSender messageSender = AppComponent.getMessageSender(appComponent);
                ContactAvatars contactAvatars = AppComponent.getContactAvatars(appComponent);
                CallManager callManager = AppComponent.getCallManager(appComponent);
                AppStateStore appStateStore = AppComponent.getAppStateStore(appComponent);
                MediaDownloader mediaDownloader = AppComponent.getMediaDownloader(appComponent);
                UploadManager uploadManager = AppComponent.getUploadManager(appComponent);
                AdsStore adsStore = AppComponent.getAdsStore(appComponent);
                LinkResolver linkResolver = AppComponent.getLinkResolver(appComponent);
                StickerStore stickerStore = AppComponent.getStickerStore(appComponent);
                QuotedMessageStore quotedMessageStore = AppComponent.getQuotedMessageStore(appComponent);
                ChatSyncManager chatSyncManager = AppComponent.getChatSyncManager(appComponent);
                ChatStore chatStore = AppComponent.getChatStore(appComponent);
                NotificationSettings notificationSettings = (NotificationSettings) appComponent.notificationSettingsProvider.get();
                LinkPreviewLoader linkPreviewLoader = (LinkPreviewLoader) appComponent.linkPreviewLoaderProvider.get();
                PresenceManager presenceManager = AppComponent.getPresenceManager(appComponent);
                ContactManager contactManager = AppComponent.getContactManager(appComponent);
                ReceiptStore receiptStore = AppComponent.getReceiptStore(appComponent);
                BlockListManager blockListManager = AppComponent.getBlockListManager(appComponent);
                ActivityInjector injector = appComponent.injector;
                OrderStore orderStore = (OrderStore) injector.orderStoreProvider.get();
                MediaCache mediaCache = AppComponent.getMediaCache(appComponent);
                VoipHelper voipHelper = AppComponent.getVoipHelper(appComponent);
                LiveLocationManager liveLocationManager = AppComponent.getLiveLocationManager(appComponent);
                SharedPrefs sharedPrefs = AppComponent.getSharedPrefs(appComponent);
                DeviceStore deviceStore = (DeviceStore) injector.deviceStoreProvider.get();
                AnalyticsLogger analyticsLogger = AppComponent.getAnalyticsLogger(appComponent);
                CartStore cartStore = (CartStore) injector.cartStoreProvider.get();
                EphemeralSettings ephemeralSettings = AppComponent.getEphemeralSettings(appComponent);
                CommerceHelper commerceHelper = (CommerceHelper) injector.commerceHelperProvider.get();
                SyncdHelper syncdHelper = injector.newSyncdHelper();
                MentionsHelper mentionsHelper = AppComponent.getMentionsHelper(appComponent);
                PollStore pollStore = (PollStore) injector.pollStoreProvider.get();
                MessageSearch messageSearch = AppComponent.getMessageSearch(appComponent);
                // The search index is the only lazily wrapped dependency in this case; every other
                // value is resolved before the constructor runs.
                LazyValue searchIndex = LazyFactory.lazy(appComponent.searchIndexProvider);
                BotStore botStore = (BotStore) injector.botStoreProvider.get();
                TimeSource timeSource = AppComponent.getTimeSource(appComponent);
                TranslationHelper translationHelper = injector.newTranslationHelper();
                PaymentsStore paymentsStore = AppComponent.getPaymentsStore(appComponent);
                ContactPickerHelper contactPickerHelper = appComponent.newContactPickerHelper();
                QuickReplyStore quickReplyStore = injector.newQuickReplyStore();
                // Call settings and contact suggestions are turned into optional values by
                // ArrayUtils.optionalFrom, so the service can receive them absent.
                OptionalValue callSettings = ArrayUtils.optionalFrom(appComponent.callSettingsProvider);
                OptionalValue contactSuggestions = ArrayUtils.optionalFrom(appComponent.contactSuggestionsProvider);
                LabelsHelper labelsHelper = (LabelsHelper) injector.labelsHelperProvider.get();
                // newInteropHelper runs on every call, before its result is wrapped by
                // FutureFactory.optionalOf.
                OptionalValue interopHelper = FutureFactory.optionalOf(injector.newInteropHelper());
                // The argument order bears no relation to the fetch order above and must match
                // Binding329Service's constructor exactly; with this many parameters, swapping two
                // of the same type would not be caught by the compiler.
                return new Binding329Service(callSettings, contactSuggestions, interopHelper, appStateStore, globalUi, callManager, jidManager, chatInfoStore, contactAvatars, liveLocationManager, stickerStore, presenceManager, chatSyncManager, mediaDownloader, labelsHelper, messageSearch,
                        timeSource, systemServices, sharedPrefs, chatStore, contactManager, blockListManager, linkPreviewLoader, quotedMessageStore, messageSender, linkResolver, serverProps, translationHelper, mentionsHelper, uploadManager, ephemeralSettings, notificationSettings, mediaCache, paymentsStore, contactPickerHelper,
                        voipHelper, quickReplyStore, analyticsLogger, cartStore, pollStore, receiptStore, chatAssignmentStore, workerThread, deviceStore, syncdHelper, orderStore, botStore, commerceHelper, adsStore, searchIndex);
            }
            case 330: {
                // Gets the seven factories for ids 331 to 337 through the singleton component's
                // providers rather than building them here, then adds server props, a product
                // helper and a chat list helper.
                AppComponent appComponent = this.activityComponent;
                ServerProps serverProps = AppComponent.getServerProps(appComponent);
                ActivityComponent component = this.singletonComponent;
                Binding331Factory binding331Factory = (Binding331Factory) component.binding331FactoryProvider.get();
                Binding332Factory binding332Factory = (Binding332Factory) component.binding332FactoryProvider.get();
                Binding333Factory binding333Factory = (Binding333Factory) component.binding333FactoryProvider.get();
                Binding334Factory binding334Factory = (Binding334Factory) component.binding334FactoryProvider.get();
                Binding335Factory binding335Factory = (Binding335Factory) component.binding335FactoryProvider.get();
                Binding336Factory binding336Factory = (Binding336Factory) component.binding336FactoryProvider.get();
                Binding337Factory binding337Factory = (Binding337Factory) component.binding337FactoryProvider.get();
                ProductHelper productHelper = AppComponent.getProductHelper(appComponent);
                ChatListHelper chatListHelper = (ChatListHelper) appComponent.injector.chatListHelperProvider.get();
                return new Binding330Service(binding331Factory, binding332Factory, binding333Factory, binding334Factory, binding335Factory, binding336Factory, binding337Factory, chatListHelper, serverProps, productHelper);
            }
            case 331:
                return new Binding331Factory(this);
            case 332:
                return new Binding332Factory(this);
            case 333:
                return new Binding333Factory(this);
            case 334:
                return new Binding334Factory(this);
            case 335:
                return new Binding335Factory(this);
            case 336:
                return new Binding336Factory(this);
            case 337:
                return new Binding337Factory(this);
            default:
                // Uses the local copy of providerId, which holds the same value get() tested, so
                // the error reports the id that reached this branch.
                throw FutureFactory.invalidProviderId(i);
        }
    }
}
