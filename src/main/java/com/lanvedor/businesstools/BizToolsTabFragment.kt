/*
 * Builds the business-tools home tab: a scroll view holding two item lists, section headers, an
 * insights row, an optional top banner and a nested BusinessToolsFragment, all driven by
 * BizTabViewModel, BusinessToolsActivityViewModel and HomeViewModel. onViewCreated finds the
 * views, picks the banner and registers observers, and onStart refreshes tips, insights
 * eligibility and grow data according to A/B properties. onDestroyView cancels the view-model
 * subscriptions that onViewCreated created. The nested fragment is added at most once per view,
 * through loadContent, which also starts connectivity monitoring and insights loading. When the
 * tab becomes visible it records which items were shown and refreshes the nested tools list, and
 * handleAction routes list actions to ad creation, tools, contacts, links and video promotion.
 */
package com.lanvedor.businesstools

import X.AbProps
import X.AbPropsKeys
import X.ActionHandled
import X.ActiveAdHelper
import app.core.ActivityNavigator
import X.ActivityViewModels
import X.AdAccountHelper
import X.AdCreationLauncher
import X.AdCreationRequest
import X.AdEntryPoint
import app.core.BaseActivity
import X.BizTabAction
import X.BizTabItem
import X.BizTabListAdapter
import X.BizToolsLogger
import X.BoxedValues
import X.CatalogItem
import X.CommonHelpers
import X.ContactOpener
import X.ContextCombiner
import X.CoreComponent
import X.CoreHelpers
import X.CoroutineLauncher
import X.CreateAdAction
import X.CreateAdFromLinkAction
import X.DirectoryEligibility
import X.DismissListener
import X.EmptyGrowBusinessViewData
import X.EventHelpers
import X.FeatureGate
import X.FragmentHelpers
import X.FragmentTransactions
import X.FragmentViewModels
import X.GrowBusinessViewData
import X.GrowCardEvent
import X.GrowCardItem
import X.HomeTabPage
import X.IndexedObserver
import X.InjectedProvider
import X.InsightsItem
import X.InsightsState
import X.IntentFactory
import X.IntentHelpers
import app.core.ItemList
import X.LazyContentHost
import X.LinkAdCreationRequest
import X.ListBuilder
import X.ListUtils
import X.ManagerRegistry
import X.MediaControllerHost
import X.MediaDataController
import X.MediaDataControllerFactory
import X.MediatorFactory
import X.MediatorObservableData
import X.MeManager
import X.MenuIcons
import X.NetworkState
import X.ObjectFactory
import X.ObservableData
import X.OpenContactAction
import X.OpenLinkAction
import X.OpenScreenAction
import X.OpenToolAction
import X.OpenToolWithScreenAction
import X.PrefReaders
import X.PrefWriters
import X.ProfileConfig
import X.PromoteVideoAction
import X.ScheduledTask
import X.SearchQuery
import X.ShortLinkGate
import X.ShortLinkLogger
import X.SubscriptionBag
import X.TabEventLogger
import X.TabHeaderAdapter
import X.TabHostCallback
import X.TabVisibilityListener
import X.TipItem
import X.TipMessage
import X.ToolOpener
import X.TopBannerView
import X.UiDispatcher
import X.UiHelpers
import X.ViewFinders
import X.ViewHelpers
import X.ViewLookup
import X.ViewModelScopes
import X.ViewSetup
import X.ViewUtils
import X.WelcomeBannerDismissed
import X.WelcomeBannerItem
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.lanvedor.adscreation.lwi.videopromotion.VideoPromotionActivity
import com.lanvedor.businesstools.insights.`BizTabInsightsHelper$initiateInsightsData$1`
import com.lanvedor.businesstools.views.BizTabSectionHeaderView
import com.lanvedor.home.HomeViewModel
import com.lanvedor.w4y.R
import org.json.JSONObject
import java.util.AbstractCollection
import java.util.concurrent.TimeUnit

/**
 * Besides the home-tab page contract, it acts as a visibility listener, media controller host and
 * lazily loaded content host; most tab-page queries below return fixed answers: no search, no
 * floating buttons, a toolbar, no bottom bar, tab id 700.
 */
class BizToolsTabFragment : Hilt_BizToolsTabFragment(), HomeTabPage, TabVisibilityListener, MediaControllerHost, LazyContentHost {
    var insightsRow: View? = null
    var bannerHolder: ViewGroup? = null
    var scrollView: NestedScrollView? = null
    var bottomRecyclerView: RecyclerView? = null
    var recyclerView: RecyclerView? = null
    var mediaDataControllerFactory: MediaDataControllerFactory? = null
    var bizToolsLogger: BizToolsLogger? = null
    var activityNavigator: ActivityNavigator? = null
    var meManager: MeManager? = null
    var mediaDataController: MediaDataController? = null
    var listAdapter: BizTabListAdapter? = null
    var bottomListAdapter: BizTabListAdapter? = null
    /**
     * Set in onViewCreated; onStart, onDestroyView, handleAction and onVisibilityChanged
     * dereference it with !!, so they rely on onViewCreated having run first.
     */
    var viewModel: BizTabViewModel? = null
    var activityViewModel: BusinessToolsActivityViewModel? = null
    /**
     * Set when showBusinessToolsFragment commits the nested fragment; setMenuVisibility and
     * onVisibilityChanged reach the nested fragment through it, and onVisibilityChanged falls back
     * to a lookup by container id when it is null.
     */
    var businessToolsFragment: BusinessToolsFragment? = null
    var tabHeaderAdapter: TabHeaderAdapter? = null
    var sectionHeader: BizTabSectionHeaderView? = null
    var insightsSectionHeader: BizTabSectionHeaderView? = null
    var profileConfig: ProfileConfig? = null
    var dispatcher: UiDispatcher? = null
    var homeViewModel: HomeViewModel? = null
    /**
     * The injected providers are resolved with get() at the point of use and cast to the type each
     * call site needs.
     */
    var mapProvider: InjectedProvider? = null
    var featureGateProvider: InjectedProvider? = null
    var analyticsProvider: InjectedProvider? = null
    var shortLinkGateProvider: InjectedProvider? = null
    var adAccountProvider: InjectedProvider? = null
    var insightsProvider: InjectedProvider? = null
    var businessDirectoryProvider: InjectedProvider? = null
    var networkChecker: InjectedProvider? = null
    var contactProvider: InjectedProvider? = null
    var bizActionRunnerProvider: InjectedProvider? = null
    var bizShortLinkProvider: InjectedProvider? = null
    var videoPromotionLogger: InjectedProvider? = null
    var coreComponent: CoreComponent? = null
    /**
     * Guards showBusinessToolsFragment so the nested fragment and the insights load start only
     * once per view; isContentLoaded reports it, and onViewCreated and onDestroyView reset it so a
     * recreated view adds the fragment again.
     */
    var isBusinessToolsShown: Boolean = false
    /**
     * Created once per fragment instance rather than per view, so onViewCreated removes each
     * source before adding it again; otherwise a recreated view would register the same source a
     * second time.
     */
    val eventHolder: MediatorObservableData = MediatorFactory.create()

    /**
     * The top padding uses the base dimension alone in tablet mode; otherwise it is the result of
     * UiHelpers.addDimension applied to a second dimension and that base size.
     */
    override fun onCreateView(bundle: Bundle?, inflater: LayoutInflater, group: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e0123, group, false)
        // Enables the options menu so that onCreateOptionsMenu can add the short-link item.
        setHasOptionsMenu(true)
        val z = !UiHelpers.isTabletMode(dispatcher)
        val dimensionPixelSize = FragmentHelpers.resources(this).getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f070067)
        view.setPadding(
            0,
            if (z) UiHelpers.addDimension(FragmentHelpers.resources(this), R.dimen.APKTOOL_DUMMYVAL_0x7f070da9, dimensionPixelSize) else dimensionPixelSize,
            0,
            0
        )
        return view
    }

    /**
     * Undoes what onViewCreated and showBusinessToolsFragment set up: the ad helper's fetch and
     * cache subscriptions, the grow data, grow card and tips subscriptions, the subscription bag
     * and the connectivity listener.
     */
    override fun onDestroyView() {
        val model = viewModel!!
        val h = model.growRepository.adHelper

        var j = h.fetchSubscription
        if (j != null) j.cancel()
        j = h.cacheSubscription
        if (j != null) j.cancel()

        j = model.growDataSubscription
        if (j != null) j.cancel()

        j = model.growCardSubscription
        if (j != null) j.cancel()

        j = model.tipsSubscription
        if (j != null) j.cancel()

        // The bag is cleared and then replaced, so the next onViewCreated starts with an empty
        // one.
        model.subscriptions.clear()
        model.subscriptions = SubscriptionBag()

        val model1 = viewModel!!
        model1.connectivityMonitor.unregister(model1.connectivityListener)

        // Drops the references to views of the destroyed layout so they are not kept alive after
        // the view is destroyed.
        sectionHeader = null
        tabHeaderAdapter = null
        insightsSectionHeader = null
        insightsRow = null

        isBusinessToolsShown = false
        bottomRecyclerView = null
        super.onDestroyView()
    }

    /**
     * Only the visible case is handled: showing the menu clears menuHidden on the nested fragment
     * if one exists, and hiding leaves that flag as it is.
     */
    override fun setMenuVisibility(z: Boolean) {
        super.setMenuVisibility(z)
        if (z) {
            val fragment = businessToolsFragment
            if (fragment != null) fragment.menuHidden = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Posts ScheduledTask code 25 for this fragment through the navigator after a 500 ms
        // delay.
        activityNavigator!!.postDelayed(ScheduledTask(this, 25), 500L)
    }

    override fun onStart() {
        super.onStart()
        val model = viewModel!!

        val tips = model.tipsRepository
        val k = tips.gate
        // Tips need an unrestricted user and A/B property 3650. If either is missing, null is
        // posted so that no tip is shown.
        if (!k.meManager.isRestricted() && k.abProps.isEnabled(3650)) {
            val feature = k.abProps
            // Refreshes only when the stored last-update time plus the duration taken from
            // property 3794, in hours, is already past; for example, an update at T with a 3-hour
            // duration is not repeated before T plus 3 hours.
            if (PrefReaders.getLong(CommonHelpers.preferences(tips.prefs.store), "biz_tools_last_tips_update_time") + AbProps.getDuration(feature, TimeUnit.HOURS, 3794) < System.currentTimeMillis()) {
                ViewUtils.postEvent(tips.executor, tips, tips.tipsData, 8)
            }
        } else {
            tips.tipsData.postValue(null)
        }

        val eligibility = model.insightsHelper.eligibilityChecker
        // With property 5013 on, the eligibility data is touched at once; otherwise the check is
        // scheduled under a named task 500 ms later.
        if (eligibility.gate.abProps.isEnabled(5013)) {
            CoreHelpers.touch(eligibility.eligibilityData)
        } else {
            eligibility.scheduler.runDelayed(ScheduledTask(eligibility, 29), "InsightsEligibilityChecker_initiateEligibilityChecker", 500L)
        }

        val abProps = model.growGate.abProps
        val growCardsEnabled = abProps.isEnabledFor(AbPropsKeys.DEFAULT, 4910)
        // Property 4910 selects between grow cards and the grow-data path; onViewCreated uses the
        // same check to decide which of the two it observes.
        if (growCardsEnabled) {
            val q1 = model.growCardRepository
            ViewUtils.postEvent(q1.executor, q1, q1.cardData, 7)
        } else {
            val growRepo = model.growRepository
            val h = growRepo.adHelper
            val d = growRepo.growContext
            val cacheView = h.growDataFor(d)
            val products = growRepo.catalogSource.get().getProducts()
            // Starts from the empty view data and replaces it only when the catalog has products,
            // property 4700 is on and buildAdCard returns a card for the first product; a null
            // card keeps the empty value.
            var growData: GrowBusinessViewData = EmptyGrowBusinessViewData.INSTANCE as GrowBusinessViewData
            if (CoreHelpers.hasItems(products) && growRepo.gate.abProps.isEnabled(4700)) {
                val o = ListUtils.first(products)
                val data = h.buildAdCard(o as CatalogItem, d)
                if (data != null) growData = data
            }
            cacheView.setValue(growData)

            if (!h.meManager.isRestricted()) {
                val ad = h.lastContext
                if (ad != null) {
                    val i = h.abProps.getInt(4051)
                    // Property 4051 gives the cache lifetime in hours; a value of 6 becomes
                    // 21,600,000 ms. When the prefs report the stored fetch timestamp expired for
                    // that window, the active ad is fetched again; otherwise any cached JSON is
                    // parsed and published.
                    if (h.adPrefs.isExpired("biz_tab_active_ad_fetched_timestamp", TimeUnit.HOURS.toMillis(i.toLong()))) {
                        h.fetchActiveAd(ad, false)
                    } else {
                        val obj: JSONObject? = h.readCachedAd()
                        if (obj != null) h.activeAdData.setValue(ActiveAdHelper.parseAd(ad, obj))
                    }
                }
            }
        }

        val model1 = viewModel!!
        // Logs through tabLogger with code 1 only while impressionPending is true.
        if (EventHelpers.isTrue(model1.impressionPending)) {
            model1.tabLogger.log(1)
        }
    }

    override fun onViewCreated(bundle: Bundle?, view: View) {
        isBusinessToolsShown = false
        // BizTabViewModel and HomeViewModel come from the fragment-scoped provider, and
        // BusinessToolsActivityViewModel comes from the activity-scoped one, so the latter is
        // shared with the host activity.
        viewModel = BizTabViewModel::class.java.cast(FragmentViewModels.of(this).get(BizTabViewModel::class.java))
        activityViewModel = BusinessToolsActivityViewModel::class.java.cast(ActivityViewModels.of(this).get(BusinessToolsActivityViewModel::class.java))
        homeViewModel = HomeViewModel::class.java.cast(FragmentViewModels.of(this).get(HomeViewModel::class.java))
        bannerHolder = ViewFinders.findViewGroup(view, R.id.banner_holder)
        recyclerView = ViewHelpers.findRecyclerView(view, R.id.biz_dynamic_recycler_view)
        // Both lists sit inside the NestedScrollView and scroll with it rather than on their own.
        recyclerView!!.setNestedScrollingEnabled(false)
        recyclerView!!.setAdapter(listAdapter)
        val view1 = recyclerView!!
        checkContext()
        ViewSetup.setVerticalLayout(view1, 1)
        sectionHeader = BizTabSectionHeaderView::class.java.cast(ViewLookup.requireView(view, R.id.biztools_section_header))
        val featureGate = featureGateProvider!!.get() as FeatureGate
        val defaultKey = AbPropsKeys.DEFAULT
        // Property 6104 places the insights header and row in their top variant; otherwise the
        // regular ids are used.
        val z = featureGate.abProps.isEnabledFor(defaultKey, 6104)
        insightsSectionHeader = BizTabSectionHeaderView::class.java.cast(ViewLookup.requireView(view, if (z) R.id.insights_section_header_top else R.id.insights_section_header))
        insightsRow = ViewLookup.requireView(view, if (z) R.id.insights_row_top else R.id.insights_row)
        bottomRecyclerView = ViewHelpers.findRecyclerView(view, R.id.biz_dynamic_bottom_recycler_view)
        bottomRecyclerView!!.setNestedScrollingEnabled(false)
        bottomRecyclerView!!.setAdapter(bottomListAdapter)
        val bottomView = bottomRecyclerView!!
        checkContext()
        ViewSetup.setVerticalLayout(bottomView, 1)
        scrollView = NestedScrollView::class.java.cast(ViewLookup.requireView(view, R.id.biz_tools_scroll_view))

        val activity = hostActivity()
        storeOwner()
        val xx = TopBannerView(activity)
        var n = 0
        val bannerTypes = xx.bannerTypes
        val length = bannerTypes.size
        // Show the banner for the first matching type that is ready to be shown
        while (true) {
            // Reached when no entry equals 36 or its banner declines to show; refreshItems runs in
            // both outcomes, so the item list always reflects hasTopBanner. For example, types
            // [12, 36] with shouldShow true show the banner at n = 1, and with shouldShow false
            // the loop ends at n = 2 with no banner.
            if (n >= length) {
                val model = viewModel!!
                model.uiState.hasTopBanner = false
                model.refreshItems()
                break
            }
            if (bannerTypes[n] == 36) {
                val qs = xx.banner
                if (qs.shouldShow()) {
                    val vg = EventHelpers.newBannerEvent(4)
                    ViewHelpers.setBannerType(vg, 39)
                    // Logs the banner event, updates the view-model state and item list, then
                    // attaches the view, calls onShown, marks it seen if type 36 is present and it
                    // still wants to show, and finally makes the holder visible.
                    xx.logger.log(vg)
                    val model = viewModel!!
                    model.uiState.hasTopBanner = true
                    model.refreshItems()
                    bannerHolder!!.addView(xx)
                    qs.onShown()
                    for (i in 0 until length) {
                        if (bannerTypes[i] == 36 && qs.shouldShow()) {
                            qs.markSeen()
                            break
                        }
                    }
                    bannerHolder!!.setVisibility(0)
                    break
                }
            }
            n++
        }

        // Both lists are observed with the view lifecycle owner, so these observers stop when the
        // view is destroyed.
        val x = viewModel!!.topItems
        IndexedObserver.observe(lifecycleOwner(), x, this, 278)

        val x1 = viewModel!!.bottomItems
        IndexedObserver.observe(lifecycleOwner(), x1, this, 279)

        val model = viewModel!!
        val abProps = model.growGate.abProps
        val growCardsEnabled = abProps.isEnabledFor(defaultKey, 4910)
        // Subscribes to only one of the two sources, matching the 4910 check in onStart. Any
        // earlier subscription is cancelled first because these are observeForever subscriptions
        // held by the view model.
        if (!growCardsEnabled) {
            val jobProd = model.growDataSubscription
            if (jobProd != null) jobProd.cancel()
            val res = model.growRepository
            model.growDataSubscription = IndexedObserver.observeForever(res.growData.getValue() as ObservableData, model, 271)
        } else {
            val jProd = model.growCardSubscription
            if (jProd != null) jProd.cancel()
            val q1 = model.growCardRepository
            model.growCardSubscription = IndexedObserver.observeForever(q1.cards, model, 272)
        }
        val j = model.tipsSubscription
        j?.cancel()
        val tips = model.tipsRepository
        model.tipsSubscription = IndexedObserver.observeForever(tips.tipsSource, model, 273)

        val k = tips.gate
        val restricted = k.meManager.isRestricted()
        var tipsEnabled = 0
        // Uses the same gate as onStart but without the update-time check, so tips load each time
        // a view is created.
        if (!restricted && k.abProps.isEnabled(3650)) {
            tipsEnabled = 1
        }
        val cacheView = tips.tipsData
        if (tipsEnabled == 0) {
            cacheView.postValue(null)
        } else {
            ViewUtils.postEvent(tips.executor, tips, cacheView, 8)
        }

        // The welcome banner is offered until onVisibilityChanged sets the shown flag in
        // preferences.
        model.uiState.welcomeBanner = if (!PrefReaders.preferencesOf(model.bannerPrefs.store).getBoolean("biz_tools_tab_welcome_banner_shown", false)) {
            WelcomeBannerItem.INSTANCE
        } else {
            WelcomeBannerDismissed.INSTANCE
        }

        // The four observeForever subscriptions below go into a fresh bag, which onDestroyView
        // clears.
        model.subscriptions.clear()
        model.subscriptions = SubscriptionBag()

        model.subscriptions.add(IndexedObserver.observeForever(tips.tipUpdates, model, 274))
        model.subscriptions.add(IndexedObserver.observeForever(model.growCardRepository.events, model, 275))
        model.subscriptions.add(IndexedObserver.observeForever(model.growRepository.growEvents, model, 276))
        model.subscriptions.add(IndexedObserver.observeForever(model.insightsHelper.insightsData, model, 277))

        val x3 = viewModel!!.sectionHeaderData
        IndexedObserver.observe(lifecycleOwner(), x3, this, 280)
        val x4 = viewModel!!.insightsHeaderData
        IndexedObserver.observe(lifecycleOwner(), x4, this, 281)

        val h = eventHolder
        val x5 = viewModel!!.toolsListData
        h.removeSource(x5)
        // Tool-list data and activity tab events are merged into one stream that is observed for
        // the view's lifetime.
        h.addSource(x5, IndexedObserver(this, 287))
        val x6 = activityViewModel!!.tabEvents
        h.removeSource(x6)
        h.addSource(x6, IndexedObserver(this, 282))
        IndexedObserver.observe(lifecycleOwner(), h, this, 283)

        val x7 = homeViewModel!!.selectedTab
        IndexedObserver.observe(lifecycleOwner(), x7, this, 284)
        val x8 = viewModel!!.insightsRowData
        IndexedObserver.observe(lifecycleOwner(), x8, this, 285)
        val x9 = activityViewModel!!.refreshRequest
        // A fresh mediator per view, forwarding refreshRequest values to the observer below.
        val h1 = MediatorFactory.create()
        h1.addSource(x9, IndexedObserver.forward(h1, 288))
        IndexedObserver.observe(lifecycleOwner(), h1, this, 286)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The short-link item is added only for users who are not restricted and when property
        // 2409 is on.
        if (!meManager!!.isRestricted()) {
            val qp = shortLinkGateProvider!!.get() as ShortLinkGate
            if (qp.abProps.isEnabled(2409)) {
                val menuItem = ViewUtils.addMenuItem(menu, R.id.menuitem_biz_short_link, R.string.APKTOOL_DUMMYVAL_0x7f122329)
                MenuIcons.setIcon(menuItem, this, R.drawable.ic_invite_link)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item returns false, leaving it to other handlers.
        if (item.getItemId() != R.id.menuitem_biz_short_link) {
            return false
        }
        (bizShortLinkProvider!!.get() as ShortLinkLogger).logShortLinkEvent(BoxedValues.sourceCode(), null, BoxedValues.actionCode())
        val context: Context = requireHostContext()
        val intent = ViewSetup.newIntent()
        // Starts the share activity through an explicit class name in this app's own package.
        intent.setClassName(context.getPackageName(), "com.lanvedor.ShareDeepLinkActivity")
        launchActivity(intent)
        return true
    }

    fun showBusinessToolsFragment() {
        // A second call while the flag is set does nothing, so the fragment transaction, listener
        // registration and insights coroutine each happen once per view.
        if (!isBusinessToolsShown) {
            isBusinessToolsShown = true
            val transaction = FragmentTransactions.begin(this)
            val fragment = BusinessToolsFragment()
            val bundle = ObjectFactory.newBundle()
            // The nested fragment receives entry point 7 and ad-creation entry point 15 in its
            // arguments.
            bundle.putInt("key_entry_point", 7)
            bundle.putInt("lwi_entry_point", 15)
            fragment.applyArguments(bundle)
            businessToolsFragment = fragment
            transaction.replace(fragment, R.id.biz_tools_list_view)
            transaction.commit()
            val model = viewModel!!
            model.connectivityMonitor.register(model.connectivityListener)
            val helper = model.insightsHelper
            val scope = ViewModelScopes.scopeOf(model)
            val job = helper.dataSource.job
            // The insights load runs in the view model's scope, with a context that combines the
            // helper's dispatcher and its data source job.
            CoroutineLauncher.launch(ContextCombiner.plus(helper.dispatcher, job), `BizTabInsightsHelper$initiateInsightsData$1`(helper, null), scope)
        }
    }

    fun handleAction(action: BizTabAction?) {
        val ri = bizActionRunnerProvider!!.get() as AdCreationLauncher
        val analytics = analyticsProvider!!.get() as ToolOpener
        // There is no else branch, so a null action matches nothing and goes straight to the reset
        // below.
        when (action) {
            is CreateAdAction -> {
                val context = requireHostContext()
                val i = (action as CreateAdAction).adType
                val u1 = AdEntryPoint.BIZ_TAB
                val dx = AdCreationRequest(u1, i)
                ri.launch(context, dx)
            }
            is OpenToolWithScreenAction -> {
                val t = action as OpenToolWithScreenAction
                analytics.open(t.toolId, null, t.screen)
            }
            is OpenToolAction -> {
                analytics.open((action as OpenToolAction).toolId, null, null)
            }
            is OpenScreenAction -> {
                analytics.open(null, null, (action as OpenScreenAction).screen)
            }
            is OpenContactAction -> {
                val contact = action as OpenContactAction
                (contactProvider!!.get() as ContactOpener).open(hostActivity(), contact.target, contact.origin)
            }
            is CreateAdFromLinkAction -> {
                val context = requireHostContext()
                val s1 = (action as CreateAdFromLinkAction).link
                val u1 = AdEntryPoint.BIZ_TAB_LINK
                val dx = LinkAdCreationRequest(u1, s1, 51)
                ri.launch(context, dx)
            }
            is OpenLinkAction -> {
                val activity = requireHostActivity()
                val link = (action as OpenLinkAction).url
                // Offline, a dialog is shown instead of the link, with flag 1 when airplane mode
                // is on and 0 otherwise; online, the link opens through a web-link intent.
                if (!(networkChecker!!.get() as NetworkState).isConnected()) {
                    var flags = 0
                    if (NetworkState.isAirplaneModeOn(activity)) flags = 1
                    val codes = CoreHelpers.boxFlag(flags)
                    val builder = UiHelpers.newDialogBuilder(codes)
                    val id = R.string.APKTOOL_DUMMYVAL_0x7f1218c9
                    builder.setPositiveButton(DismissListener(0), id)
                    val dialog = builder.build()
                    CommonHelpers.showDialog(dialog, activity, null)
                } else {
                    val i = IntentFactory.webLinkIntent(activity.getBaseContext(), link)
                    activity.startActivity(i)
                }
            }
            is PromoteVideoAction -> {
                videoPromotionLogger!!.get()
                val context1 = requireHostActivity()
                val h = (action as PromoteVideoAction).args
                val intent2 = IntentHelpers.intentFor(context1, VideoPromotionActivity::class.java)
                intent2.putExtra("video_promotion_args_key", h)
                context1.startActivity(intent2)
            }
            is ActionHandled -> {}
        }

        // Any action other than ActionHandled, including null, is marked consumed by setting
        // ActionHandled as the actionResult of each of the three repositories.
        if (action !is ActionHandled) {
            val model = viewModel!!
            model.growRepository.actionResult.setValue(ActionHandled.INSTANCE)
            model.growCardRepository.actionResult.setValue(ActionHandled.INSTANCE)
            model.tipsRepository.actionResult.setValue(ActionHandled.INSTANCE)
        }
    }

    override fun attachTabHost(callback: TabHostCallback?) {
        // The host callback is notified immediately, and a null callback fails on !!.
        callback!!.onAttached()
    }

    override fun hasSearch(): Boolean {
        return false
    }

    override fun onSearchQueryChanged(query: SearchQuery?) {
    }

    override fun hasFloatingButton(): Boolean {
        return false
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun getAdAccountHelper(): AdAccountHelper {
        return adAccountProvider!!.get() as AdAccountHelper
    }

    override fun getFabDescription(): String? {
        return null
    }

    override fun getFabIcon(): Drawable? {
        return null
    }

    override fun getFabLabel(): String? {
        return null
    }

    override fun getSecondaryFabDescription(): String? {
        return null
    }

    override fun getSecondaryFabIcon(): Drawable? {
        return null
    }

    override fun getTabId(): Int {
        return 700
    }

    override fun getSubtitle(): String? {
        return null
    }

    override fun provideMediaDataController(): MediaDataController {
        // Created on first request from the factory with this activity, the store owner and a
        // registry built from the injected map, then cached for later calls.
        var mediaDataCtrl = mediaDataController
        if (mediaDataCtrl == null) {
            val factory = mediaDataControllerFactory
            val fragment = storeOwner()
            val activity = hostActivity() as BaseActivity
            val mapper = mapProvider
            val m = mapper!!.get() as Map<*, *>
            val managers = ManagerRegistry(m)
            mediaDataCtrl = factory!!.component(activity, fragment, managers)
            mediaDataController = mediaDataCtrl
        }
        return mediaDataCtrl
    }

    override fun loadContent() {
        // Lazy loading of the tab content adds the nested fragment, and isContentLoaded reports
        // whether that has happened.
        showBusinessToolsFragment()
    }

    override fun isContentLoaded(): Boolean {
        return isBusinessToolsShown
    }

    override fun onTabReselected() {
    }

    override fun onTabUnselected() {
    }

    override fun onVisibilityChanging(enabled: Boolean) {
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Visibility logging uses code 7 for the short-link logger; event 12 is logged only when
        // both providers return a value and the directory reports eligibility.
        if (visible) {
            val rb = bizShortLinkProvider!!.get() as ShortLinkLogger?
            if (rb != null) {
                rb.logTabShown(7)
                rb.logTabOpened(7)
            }

            val sj = businessDirectoryProvider!!.get() as DirectoryEligibility?
            val p1 = insightsProvider!!.get() as TabEventLogger?
            if (sj != null && p1 != null) {
                if (sj.isEligible()) p1.logEvent(12)
            }
        }

        val model = viewModel!!
        if (visible) {
            val shownItem = model.uiState.insightsItem
            if (shownItem != null) {
                val v1 = model.insightsHelper
                if (shownItem is InsightsItem) {
                    val insight = shownItem as InsightsItem
                    val t = insight.id
                    // An insights item with an empty id is skipped; otherwise its id is logged and
                    // stored, and the state is rebuilt with the new id and the existing title and
                    // subtitle before being republished.
                    if (t.length != 0) {
                        v1.logger.log(6)
                        PrefWriters.putString(PrefWriters.editorFor(v1.prefs.store), "biz_tools_last_insights_shown_id", t)
                        val v1State = v1.state
                        val s2 = v1State.title
                        val s3 = v1State.subtitle
                        v1.state = InsightsState(t, s2, s3)
                        v1.insightsData.setValue(v1.currentState())
                    }
                }
            }

            val collection = model.topItems.getValue() as AbstractCollection<*>?
            val hs = model.bottomItems.getValue() as ItemList?
            val builder = ListBuilder()
            if (collection != null) builder.addItems(collection)
            if (hs != null) builder.addItems(hs)
            // Top and bottom items are combined, so every shown item of either list is recorded
            // once per visibility change.
            val qSet = builder.build()

            for (l in qSet as AbstractCollection<BizTabItem>) {
                if (l is GrowBusinessViewData) {
                    val growRepo = model.growRepository
                    growRepo.onCardShown(l)
                } else if (l is WelcomeBannerItem) {
                    PrefWriters.markTrue(PrefWriters.editorOf(model.bannerPrefs.store), "biz_tools_tab_welcome_banner_shown")
                } else if (l is TipItem) {
                    val z: Boolean
                    // z is true only when the top list holds a TipItem, so a tip found only in the
                    // bottom list is saved as shown but not logged.
                    z = if (collection != null) {
                        val list = ArrayList<Any?>()
                        for (obj in collection) {
                            if (TipItem::class.java.isInstance(obj)) list.add(obj)
                        }
                        !list.isEmpty()
                    } else {
                        false
                    }
                    val tips = model.tipsRepository
                    val item = l as TipItem
                    val x = tips.tipsData
                    if (x.getValue() != null) {
                        tips.prefs.saveShownTip((item.tip as TipMessage).tipId)
                        // The tip is republished as a copy whose last flag is false, and this
                        // happens only while tipsData holds a value.
                        x.setValue(TipItem(item.style, item.tip, item.position, false))
                        if (z) tips.logTip(item.tip, 1)
                    }
                } else if (l is GrowCardItem) {
                    val q2 = model.growCardRepository
                    val item = l as GrowCardItem
                    q2.logEvent(GrowCardEvent.Shown, null, item)

                    val tracker = q2.prefs
                    val x1 = q2.handlerFor(item.card)
                    val cardId = if (x1 == null) null else x1.getCardId(item)
                    // When no handler exists for the card, an empty string is stored as the last
                    // shown id and cardData is set to null.
                    val key = cardId ?: ""
                    PrefWriters.putString(PrefWriters.editorFor(tracker.store), "biz_tools_last_grow_card_shown_id", key)

                    val grow = q2.handlerFor(item.card)
                    val sItem = if (grow != null) grow.markShown(item) else null
                    q2.cardData.setValue(sItem)
                }
            }

            // After the shown items are recorded, refreshPending is cleared and ScheduledTask code
            // 26 is posted to the fragment's view.
            viewModel!!.refreshPending.set(false)
            super.fragmentView.post(ScheduledTask(this, 26))

            var targetFragment = businessToolsFragment
            if (targetFragment == null) {
                val found = childFragments().findById(R.id.biz_tools_list_view)
                // When the field is unset and the container does not hold a BusinessToolsFragment,
                // the method returns without refreshing.
                if (found !is BusinessToolsFragment) return
                targetFragment = found
            }

            // The tools list is refreshed only when the nested fragment has not disabled refresh
            // and is attached.
            if (!targetFragment!!.refreshDisabled) {
                if (targetFragment.isAttached()) targetFragment.refreshTools()
            }
        }
    }

    override fun hasBottomBar(): Boolean {
        return false
    }

    override fun isEmpty(): Boolean {
        return false
    }
}
