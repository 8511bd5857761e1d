/*
 * Supplies dependencies to the fragments of one activity. The constructor stores the
 * ActivityComponent, ActivityRetainedCImpl and ActivityCImpl it is given, then fills a long table
 * of Provider fields, each a SwitchingProvider2 told apart by an integer index. The inject methods
 * copy objects from those providers, and from the three stored components, into a fragment's
 * fields. The getter methods build a fresh helper on every call from the same sources, and several
 * inject methods call them. Static injectors find the component from an Object argument or from
 * the fragment's generatedComponent(), which must be an ActivityFragmentComponentImpl or the cast
 * throws.
 */
package app.core;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.base.WaFragment;
import com.lanvedor.bizgallerypicker.view.fragment.BizMediaPickerFragment;
import com.lanvedor.businessdirectory.util.LocationUpdateListener;
import com.lanvedor.businessproductlist.view.fragment.BusinessProductListBaseFragment;
import com.lanvedor.contact.picker.ContactPickerFragment;
import com.lanvedor.conversationslist.ConversationsFragment;
import com.lanvedor.gallery.MediaGalleryFragmentBase;
import com.lanvedor.mediacomposer.MediaComposerFragment;
import com.lanvedor.order.smb.view.fragment.OrderDetailsFragment;
import com.lanvedor.ordermanagement.ui.orderhistory.OrderHistoryFragment;
import com.lanvedor.wabloks.base.BkFragment;
import com.lanvedor.wabloks.base.BkScreenFragmentWithCustomPreloadScreens;
import com.lanvedor.wabloks.ui.bottomsheet.BkBottomSheetContentFragment;
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

import java.util.Map;

import X._3vk;
import kotlinx.coroutines.CoroutineScope;

/**
 * Extends ActivityComponentBase and implements core.FragmentGeneratedInjector. The static
 * injectors depend on the first relation: they cast a fragment's generatedComponent() through
 * ActivityComponentBase down to this class.
 */
public final class ActivityFragmentComponentImpl extends ActivityComponentBase implements core.FragmentGeneratedInjector {
    /**
     * The ActivityCImpl passed to the constructor. Most inject and getter methods read their
     * providers and static getters from it and from its activityInjector.
     */
    public final ActivityCImpl activityCImpl;
    /** Read by the connected-account dialogs: the activity's component. */
    public final AppComponent appComponent;
    /**
     * Only adsSessionProvider and mediaPickerCacheProvider are read from this retained component
     * in the methods here; everything else comes from the other two.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Holds the ActivityComponent given as the constructor's first argument, whatever the field's
     * name. Among other things, product list stores and settings, product link sources, gallery
     * and order config, the event dispatcher, Bk preload screens and the tool opener's activity
     * are read from it.
     */
    public final ActivityComponent singletonCImpl;
    /**
     * Always this same object. The later constructor lines pass it to createProvider where the
     * earlier lines pass this, so both forms hand SwitchingProvider2 the same component.
     */
    public final ActivityFragmentComponentImpl selfImpl;
    /**
     * All of these are assigned in the constructor. Inject methods either call get() on one of
     * them for an instance, or give the fragment the Provider itself (provider30, provider31,
     * provider34) or a LazyWrapper.toLazy of it (provider132, provider133), so the fragment
     * obtains instances later.
     */
    public Provider provider0, provider4, provider5, provider3, provider6, provider2, provider9, provider8, provider7, provider10, provider12, provider11, provider13, provider15, provider14, provider16, provider17, provider1, provider18, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider19, provider27, provider28, monthYearFormatterProvider, provider30, provider31, mediaPickerLauncherProvider, mediaPickerPresenterProvider, provider34, provider35, provider36, provider37, provider38, provider39, provider40, provider41, provider42, provider43, provider44, provider45, provider46, provider48, hoursRepositoryProvider, hoursCacheProvider, hoursMapperProvider, provider51, provider52, provider53, provider54, productPricingRepositoryProvider, productPricingCacheProvider, productPricingMapperProvider, productPriceFactoryProvider, productStockFactoryProvider, productTagFactoryProvider, provider62, provider61, provider63, provider64, provider65, provider66, provider67, provider68, provider69, provider70, provider72, provider73, provider71, provider74, provider75, provider76, provider78, provider77, catalogSearchFactoryProvider, catalogFilterFactoryProvider, catalogSortFactoryProvider, catalogPaginationFactoryProvider, catalogCacheFactoryProvider, catalogSyncFactoryProvider, provider85, provider86, provider87, provider88, provider89, provider90, provider91, provider92, provider93, provider94, provider95, provider96, provider97, provider98, provider99, provider100, provider101, provider102, contactRouterProvider, provider104, provider106, provider105, provider107, provider108, provider109, provider110, provider111, provider112, provider113, provider114, provider115, provider116, provider117, provider121, provider122, provider120, provider123, provider119, provider126, provider127, provider125, provider128, provider124, provider118, provider129, provider131, provider130, provider132, provider133, provider135, provider136, provider134, provider138, provider137, provider139, provider140, provider141, provider142, provider143, provider144, orderHistoryHelperProvider, provider146, provider148, provider147, provider149, provider150, provider151;

    /**
     * The five plain fields must be set before any provider is built. The second half of the
     * provider table passes these fields, not the parameters, to createProvider; if they were
     * assigned afterwards those calls would receive null.
     */
    public ActivityFragmentComponentImpl(ActivityComponent activityComponent, ActivityRetainedCImpl activityRetainedCImpl2, ActivityCImpl activityCImpl2) {
        this.activityCImpl = activityCImpl2;
        // The same ActivityCImpl is stored twice, once typed as AppComponent. This compiles only
        // because ActivityCImpl is an AppComponent, a relation that getAnalytics also depends on.
        this.appComponent = activityCImpl2;
        this.activityRetainedCImpl = activityRetainedCImpl2;
        this.singletonCImpl = activityComponent;
        this.selfImpl = this;
        // provider0 is a bare SwitchingProvider2, not routed through createProvider and so not
        // passed to _3vk.A00. The same holds for provider30, 31, 34, 76, 78, 85, 121, 122, 126,
        // 127 and 133. Keep each binding's wrapping as it is when editing, since callers receive
        // whatever object sits in the field.
        this.provider0 = new SwitchingProvider2(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 0);
        // Apart from the field written to, the createProvider calls differ only in the final int.
        // That index alone tells each resulting provider what it is built for, and every providerN
        // field carries the index N.
        this.provider4 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 4);
        this.provider5 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 5);
        this.provider3 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 3);
        this.provider6 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 6);
        this.provider2 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 2);
        this.provider9 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 9);
        this.provider8 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 8);
        this.provider7 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 7);
        this.provider10 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 10);
        this.provider12 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 12);
        this.provider11 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 11);
        this.provider13 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 13);
        this.provider15 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 15);
        this.provider14 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 14);
        this.provider16 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 16);
        this.provider17 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 17);
        // Assignments follow the listed order, not numeric order. provider1 is set only after
        // provider2 through provider17, and similar swaps recur below: provider19 comes after
        // provider26, and provider118 after provider124.
        this.provider1 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 1);
        this.provider18 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 18);
        this.provider20 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 20);
        this.provider21 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 21);
        this.provider22 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 22);
        this.provider23 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 23);
        this.provider24 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 24);
        this.provider25 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 25);
        this.provider26 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 26);
        // provider19 alone goes through LazyWrapper.toScopedProvider, wrapped around a bare
        // SwitchingProvider2 rather than built by createProvider. Its field therefore holds what
        // that wrapper returns.
        this.provider19 = LazyWrapper.toScopedProvider(new SwitchingProvider2(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 19));
        this.provider27 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 27);
        this.provider28 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 28);
        // Named fields keep their own index. monthYearFormatterProvider is built with 29, the slot
        // a providerN field would otherwise have taken, and injectMediaGalleryFragmentBase reads
        // it.
        this.monthYearFormatterProvider = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 29);
        this.provider30 = new SwitchingProvider2(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 30);
        this.provider31 = new SwitchingProvider2(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 31);
        // mediaPickerLauncherProvider (index 32) and mediaPickerPresenterProvider (index 33) are
        // each read with one get() per injectBizMediaPickerFragment call.
        this.mediaPickerLauncherProvider = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 32);
        this.mediaPickerPresenterProvider = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 33);
        this.provider34 = new SwitchingProvider2(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 34);
        this.provider35 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 35);
        this.provider36 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 36);
        this.provider37 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 37);
        this.provider38 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 38);
        this.provider39 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 39);
        this.provider40 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 40);
        this.provider41 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 41);
        this.provider42 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 42);
        this.provider43 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 43);
        this.provider44 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 44);
        this.provider45 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 45);
        this.provider46 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 46);
        this.provider48 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 48);
        // The three hours providers use indices 47, 49 and 50, so provider48 sits between them and
        // is created just before index 47. getPhotoUploadHelper reads all three.
        this.hoursRepositoryProvider = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 47);
        this.hoursCacheProvider = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 49);
        this.hoursMapperProvider = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 50);
        this.provider51 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 51);
        this.provider52 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 52);
        this.provider53 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 53);
        this.provider54 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 54);
        // Indices 55 to 60 feed getProductPricingController, which calls get() once on each of
        // these six providers every time it runs.
        this.productPricingRepositoryProvider = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 55);
        this.productPricingCacheProvider = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 56);
        this.productPricingMapperProvider = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 57);
        this.productPriceFactoryProvider = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 58);
        this.productStockFactoryProvider = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 59);
        this.productTagFactoryProvider = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 60);
        this.provider62 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 62);
        this.provider61 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 61);
        this.provider63 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 63);
        this.provider64 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 64);
        this.provider65 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 65);
        this.provider66 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 66);
        this.provider67 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 67);
        this.provider68 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 68);
        this.provider69 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 69);
        this.provider70 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 70);
        this.provider72 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 72);
        this.provider73 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 73);
        this.provider71 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 71);
        this.provider74 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 74);
        this.provider75 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 75);
        this.provider76 = new SwitchingProvider2(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 76);
        this.provider78 = new SwitchingProvider2(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 78);
        this.provider77 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 77);
        // Indices 79 to 84 feed getCatalogController in the same way, with one get() per factory
        // on every call.
        this.catalogSearchFactoryProvider = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 79);
        this.catalogFilterFactoryProvider = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 80);
        this.catalogSortFactoryProvider = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 81);
        this.catalogPaginationFactoryProvider = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 82);
        this.catalogCacheFactoryProvider = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 83);
        this.catalogSyncFactoryProvider = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 84);
        this.provider85 = new SwitchingProvider2(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 85);
        this.provider86 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 86);
        this.provider87 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 87);
        this.provider88 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 88);
        this.provider89 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 89);
        this.provider90 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 90);
        this.provider91 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 91);
        this.provider92 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 92);
        this.provider93 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 93);
        this.provider94 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 94);
        this.provider95 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 95);
        this.provider96 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 96);
        this.provider97 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 97);
        this.provider98 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 98);
        this.provider99 = createProvider(activityComponent, activityRetainedCImpl2, this, activityCImpl2, 99);
        // From here on the arguments are read from the fields set at the top rather than from the
        // parameters. They hold the same objects only because those fields are assigned before
        // this point.
        this.provider100 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 100);
        this.provider101 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 101);
        this.provider102 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 102);
        // contactRouterProvider (index 103) is the one provider of this component that
        // injectContactPickerServices reads.
        this.contactRouterProvider = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 103);
        this.provider104 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 104);
        this.provider106 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 106);
        this.provider105 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 105);
        this.provider107 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 107);
        this.provider108 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 108);
        this.provider109 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 109);
        this.provider110 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 110);
        this.provider111 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 111);
        this.provider112 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 112);
        this.provider113 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 113);
        this.provider114 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 114);
        this.provider115 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 115);
        this.provider116 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 116);
        this.provider117 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 117);
        // provider121 and provider122 are bare SwitchingProvider2 objects created before
        // provider120 and provider119. Likewise provider126 and provider127 come before
        // provider125 and provider124.
        this.provider121 = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 121);
        this.provider122 = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 122);
        this.provider120 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 120);
        this.provider123 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 123);
        this.provider119 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 119);
        this.provider126 = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 126);
        this.provider127 = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 127);
        this.provider125 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 125);
        this.provider128 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 128);
        this.provider124 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 124);
        this.provider118 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 118);
        this.provider129 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 129);
        this.provider131 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 131);
        this.provider130 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 130);
        this.provider132 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 132);
        // provider133 is a bare SwitchingProvider2 while provider132 goes through createProvider.
        // injectMediaComposerFragment hands both to the fragment through LazyWrapper.toLazy.
        this.provider133 = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 133);
        this.provider135 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 135);
        this.provider136 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 136);
        this.provider134 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 134);
        this.provider138 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 138);
        this.provider137 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 137);
        this.provider139 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 139);
        this.provider140 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 140);
        this.provider141 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 141);
        this.provider142 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 142);
        this.provider143 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 143);
        this.provider144 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 144);
        // orderHistoryHelperProvider (index 145) is read with one get() per
        // injectOrderHistoryFragment call.
        this.orderHistoryHelperProvider = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 145);
        this.provider146 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 146);
        this.provider148 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 148);
        this.provider147 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 147);
        this.provider149 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 149);
        this.provider150 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 150);
        this.provider151 = createProvider(this.singletonCImpl, this.activityRetainedCImpl, this.selfImpl, this.activityCImpl, 151);
    }

    /**
     * Casts component to this class, so any other type throws ClassCastException. It sets only
     * productListArgs and returns the ActivityCImpl, so the caller can keep injecting the same
     * fragment from it. Example: given a fragment and its ActivityFragmentComponentImpl,
     * productListArgs becomes activityCImpl.activityInjector.getProductListArgs(), and that
     * activityCImpl comes back.
     */
    public static ActivityCImpl injectWaFragmentWithComponent(WaFragment waFragment, Object component) {
        ActivityCImpl activityCImpl2 = ((ActivityFragmentComponentImpl) component).activityCImpl;
        // getProductListArgs() is called on each injection, so each fragment holds the result of
        // its own call.
        waFragment.productListArgs = activityCImpl2.activityInjector.getProductListArgs();
        return activityCImpl2;
    }

    /**
     * Same steps as injectWaFragmentWithComponent, for a WDSBottomSheetDialogFragment: one cast,
     * productListArgs written, ActivityCImpl returned.
     */
    public static ActivityCImpl injectBottomSheetWithComponent(WDSBottomSheetDialogFragment wDSBottomSheetDialogFragment, Object component) {
        ActivityCImpl activityCImpl2 = ((ActivityFragmentComponentImpl) component).activityCImpl;
        wDSBottomSheetDialogFragment.productListArgs = activityCImpl2.activityInjector.getProductListArgs();
        return activityCImpl2;
    }

    /**
     * Writes only businessCategoryHelper on the fragment, a new BusinessCategoryHelper from
     * getBusinessCategoryHelper. The ConversationsSource from conversationsSourceProvider is
     * returned, not stored, so the caller has to put it wherever the fragment needs it.
     */
    public static ConversationsSource injectConversationsFragment(ActivityFragmentComponentImpl activityFragmentComponentImpl, ActivityCImpl activityCImpl2, ConversationsFragment conversationsFragment) {
        conversationsFragment.businessCategoryHelper = activityFragmentComponentImpl.getBusinessCategoryHelper();
        return (ConversationsSource) activityCImpl2.conversationsSourceProvider.get();
    }

    /**
     * Passes a SwitchingProvider2 for the given index to _3vk.A00 and returns that result. The
     * constructor passes itself as activityFragmentComponentImpl, so every provider made here is
     * tied to the component being built.
     */
    public static Provider createProvider(ActivityComponent activityComponent, ActivityRetainedCImpl activityRetainedCImpl2, ActivityFragmentComponentImpl activityFragmentComponentImpl, ActivityCImpl activityCImpl2, int i) {
        return _3vk.A00(new SwitchingProvider2(activityComponent, activityRetainedCImpl2, activityFragmentComponentImpl, activityCImpl2, i));
    }

    /**
     * Fills thirteen fields of ContactPickerFragment, and injectContactPickerServices fills eight
     * others. A picker is fully injected only after both run. Neither body reads a field that the
     * other writes.
     */
    public static void injectContactPickerHelpers(ActivityComponent activityComponent, ActivityFragmentComponentImpl activityFragmentComponentImpl, ActivityCImpl activityCImpl2, ActivityInjector activityInjector, ContactPickerFragment contactPickerFragment) {
        // getMediaSettingsController and getProductListHelper both construct new objects, so each
        // injected picker gets its own controller and helper.
        contactPickerFragment.mediaSettingsController = activityFragmentComponentImpl.getMediaSettingsController();
        contactPickerFragment.contactSelector = (ContactSelector) activityCImpl2.contactSelectorProvider.get();
        contactPickerFragment.contactStore = (ContactStore) activityCImpl2.contactStoreProvider.get();
        contactPickerFragment.productListHelper = activityFragmentComponentImpl.getProductListHelper();
        contactPickerFragment.contactSearchHelper = (ContactSearchHelper) activityInjector.contactSearchHelperProvider.get();
        contactPickerFragment.contactPermissionHelper = (ContactPermissionHelper) activityCImpl2.contactPermissionHelperProvider.get();
        contactPickerFragment.contactSyncHelper = (ContactSyncHelper) activityCImpl2.contactSyncHelperProvider.get();
        // This field gets the shared ContactPickerCallbacks.INSTANCE rather than a provider
        // result, so every injected picker holds the same object.
        contactPickerFragment.contactPickerCallbacks = ContactPickerCallbacks.INSTANCE;
        contactPickerFragment.contactListAdapter = (ContactListAdapter) activityInjector.contactListAdapterProvider.get();
        contactPickerFragment.contactFilter = (ContactFilter) activityCImpl2.contactFilterProvider.get();
        // contactNameFormatter is the one value here taken from the ActivityComponent argument
        // rather than from activityCImpl2 or the injector.
        contactPickerFragment.contactNameFormatter = activityComponent.getContactNameFormatter();
        contactPickerFragment.contactRepository = (ContactRepository) activityCImpl2.contactRepositoryProvider.get();
        contactPickerFragment.contactSearchController = (ContactSearchController) activityCImpl2.contactSearchControllerProvider.get();
    }

    /**
     * Values come from four places: the ActivityComponent, the ActivityCImpl, the
     * ActivityInjector, and this component's own contactRouterProvider.
     */
    public static void injectContactPickerServices(ActivityComponent activityComponent, ActivityFragmentComponentImpl activityFragmentComponentImpl, ActivityCImpl activityCImpl2, ActivityInjector activityInjector, ContactPickerFragment contactPickerFragment) {
        contactPickerFragment.conversationsSourceFactory = (ConversationsSourceFactory) activityComponent.conversationsSourceFactoryProvider.get();
        contactPickerFragment.networkUtils = (NetworkUtils) activityCImpl2.networkUtilsProvider.get();
        contactPickerFragment.contactRouter = (ContactRouter) activityFragmentComponentImpl.contactRouterProvider.get();
        contactPickerFragment.contactSuggestionHelper = (ContactSuggestionHelper) activityCImpl2.contactSuggestionHelperProvider.get();
        contactPickerFragment.contactGroupHelper = (ContactGroupHelper) activityInjector.contactGroupHelperProvider.get();
        contactPickerFragment.contactAnalytics = (ContactAnalytics) activityCImpl2.contactAnalyticsProvider.get();
        contactPickerFragment.contactPickerFilter = (ContactPickerFilter) activityInjector.contactPickerFilterProvider.get();
        contactPickerFragment.contactPickerConfig = (ContactPickerConfig) activityCImpl2.contactPickerConfigProvider.get();
    }

    /**
     * productListArgs arrives as an argument instead of being read from the activity injector. It
     * is written through a cast to WaFragment, which selects the field as WaFragment sees it, and
     * eleven more fields follow from providers and getters.
     */
    public static void injectBusinessProductListBaseFragment(ActivityFragmentComponentImpl activityFragmentComponentImpl, ActivityCImpl activityCImpl2, ActivityInjector activityInjector, BusinessProductListBaseFragment businessProductListBaseFragment, ProductListArgs productListArgs) {
        ((WaFragment) businessProductListBaseFragment).productListArgs = productListArgs;
        businessProductListBaseFragment.productListRepository = (ProductListRepository) activityCImpl2.productListRepositoryProvider.get();
        businessProductListBaseFragment.productListController = (ProductListController) activityCImpl2.productListControllerProvider.get();
        businessProductListBaseFragment.productListAnalytics = (ProductListAnalytics) activityCImpl2.productListAnalyticsProvider.get();
        businessProductListBaseFragment.productUpsellRepository = (ProductUpsellRepository) activityCImpl2.productUpsellRepositoryProvider.get();
        businessProductListBaseFragment.profileHoursController = (ProfileHoursController) activityCImpl2.profileHoursControllerProvider.get();
        // Three values come from the ActivityComponent stored as singletonCImpl: productListStore,
        // productMediaConfig and productListSettings.
        ActivityComponent activityComponent = activityFragmentComponentImpl.singletonCImpl;
        businessProductListBaseFragment.productListStore = (ProductListStore) activityComponent.productListStoreProvider.get();
        businessProductListBaseFragment.productMediaConfig = activityComponent.getProductMediaConfig();
        businessProductListBaseFragment.chatSettings = (ChatSettings) activityCImpl2.chatSettingsProvider.get();
        businessProductListBaseFragment.adsLocale = (AdsLocale) activityCImpl2.adsLocaleProvider.get();
        businessProductListBaseFragment.productListConfig = (ProductListConfig) activityInjector.productListConfigProvider.get();
        businessProductListBaseFragment.productListSettings = (ProductListSettings) activityComponent.productListSettingsProvider.get();
    }

    /**
     * obj must be a Dispatcher, or the first statement throws ClassCastException before any field
     * is set.
     */
    public static void injectMediaGalleryFragmentBase(ActivityFragmentComponentImpl activityFragmentComponentImpl, ActivityCImpl activityCImpl2, ActivityInjector activityInjector, MediaGalleryFragmentBase mediaGalleryFragmentBase, Object obj) {
        mediaGalleryFragmentBase.dispatcher = (Dispatcher) obj;
        mediaGalleryFragmentBase.activityNavigator = (ActivityNavigator) activityCImpl2.activityNavigatorProvider.get();
        mediaGalleryFragmentBase.appStorage = (AppStorage) activityCImpl2.appStorageProvider.get();
        mediaGalleryFragmentBase.chatSettings = (ChatSettings) activityCImpl2.chatSettingsProvider.get();
        mediaGalleryFragmentBase.mediaStore = (MediaStore) activityCImpl2.mediaStoreProvider.get();
        mediaGalleryFragmentBase.mediaUploader = (MediaUploader) activityInjector.mediaUploaderProvider.get();
        mediaGalleryFragmentBase.galleryConfig = activityFragmentComponentImpl.singletonCImpl.getGalleryConfig();
        mediaGalleryFragmentBase.mediaCallback = (MediaCallback) activityCImpl2.mediaCallbackProvider.get();
        mediaGalleryFragmentBase.adsLocale = (AdsLocale) activityCImpl2.adsLocaleProvider.get();
        // monthYearFormatterProvider belongs to this component (index 29), unlike the surrounding
        // activity-level providers.
        mediaGalleryFragmentBase.monthYearFormatter = (MonthYearFormatter) activityFragmentComponentImpl.monthYearFormatterProvider.get();
        mediaGalleryFragmentBase.mediaFetcher = (MediaFetcher) activityCImpl2.mediaFetcherProvider.get();
        // provider30 itself, not an instance, is handed over, so the fragment decides when and how
        // often to call get(). getMediaCollectionHelper then builds a new MediaCollectionHelper
        // around the activity's MediaFetcher.
        mediaGalleryFragmentBase.mediaItemProvider = activityFragmentComponentImpl.provider30;
        mediaGalleryFragmentBase.mediaCollectionHelper = activityFragmentComponentImpl.getMediaCollectionHelper();
    }

    /**
     * mediaComposerArgs is stored exactly as given. mediaPickerCache is the one value taken from
     * the ActivityRetainedCImpl.
     */
    public static void injectMediaComposerFragment(ActivityFragmentComponentImpl activityFragmentComponentImpl, ActivityCImpl activityCImpl2, ActivityInjector activityInjector, MediaComposerFragment mediaComposerFragment, MediaComposerArgs mediaComposerArgs) {
        mediaComposerFragment.mediaComposerArgs = mediaComposerArgs;
        mediaComposerFragment.imageFilterFactory = (ImageFilterFactory) activityCImpl2.imageFilterFactoryProvider.get();
        mediaComposerFragment.composerLogger = activityCImpl2.getComposerLogger();
        mediaComposerFragment.composerSettings = (ComposerSettings) activityCImpl2.composerSettingsProvider.get();
        mediaComposerFragment.composerTheme = (ComposerTheme) activityInjector.composerThemeProvider.get();
        mediaComposerFragment.profileConfig = (ProfileConfig) activityCImpl2.profileConfigProvider.get();
        mediaComposerFragment.mediaComposerCache = (MediaComposerCache) activityInjector.mediaComposerCacheProvider.get();
        mediaComposerFragment.mediaPreviewStore = (MediaPreviewStore) activityCImpl2.mediaPreviewStoreProvider.get();
        mediaComposerFragment.mediaPickerCache = (MediaPickerCache) activityFragmentComponentImpl.activityRetainedCImpl.mediaPickerCacheProvider.get();
        mediaComposerFragment.appStorage = (AppStorage) activityCImpl2.appStorageProvider.get();
        // These three fields receive LazyWrapper.toLazy wrappers of providers. This method makes
        // no get() call on activityInjector.composerHelperProvider, provider132 or provider133.
        mediaComposerFragment.composerHelper = LazyWrapper.toLazy(activityInjector.composerHelperProvider);
        mediaComposerFragment.composerFilters = LazyWrapper.toLazy(activityFragmentComponentImpl.provider132);
        mediaComposerFragment.composerEditor = LazyWrapper.toLazy(activityFragmentComponentImpl.provider133);
    }

    /**
     * pickerItemProvider and pickerSelectionProvider receive provider31 and provider34 themselves.
     * The launcher and presenter are fetched once from this component's providers, and
     * mediaPickerHelper is built new by getMediaPickerHelper.
     */
    public static void injectBizMediaPickerFragment(ActivityFragmentComponentImpl activityFragmentComponentImpl, ActivityCImpl activityCImpl2, BizMediaPickerFragment bizMediaPickerFragment) {
        bizMediaPickerFragment.mediaPickerHelper = activityFragmentComponentImpl.getMediaPickerHelper();
        bizMediaPickerFragment.pickerItemProvider = activityFragmentComponentImpl.provider31;
        bizMediaPickerFragment.mediaPickerLauncher = (MediaPickerLauncher) activityFragmentComponentImpl.mediaPickerLauncherProvider.get();
        bizMediaPickerFragment.accountProvider = (AccountProvider) activityCImpl2.accountProviderProvider.get();
        bizMediaPickerFragment.mediaPickerPresenter = (MediaPickerPresenter) activityFragmentComponentImpl.mediaPickerPresenterProvider.get();
        bizMediaPickerFragment.pickerSelectionProvider = activityFragmentComponentImpl.provider34;
        bizMediaPickerFragment.bizMediaPickerLogger = activityCImpl2.getBizMediaPickerLogger();
    }

    /**
     * Finds the component by casting generatedComponent() first to ActivityComponentBase, then to
     * this class; a fragment backed by another component type throws ClassCastException. It then
     * sets dispatcher, adsLocale and productListArgs.
     */
    public static void injectWaDialogFragment(WaDialogFragment waDialogFragment) {
        ActivityCImpl activityCImpl2 = ((ActivityFragmentComponentImpl) (ActivityComponentBase) waDialogFragment.generatedComponent()).activityCImpl;
        waDialogFragment.dispatcher = (Dispatcher) activityCImpl2.dispatcherProvider.get();
        waDialogFragment.adsLocale = (AdsLocale) activityCImpl2.adsLocaleProvider.get();
        waDialogFragment.productListArgs = activityCImpl2.activityInjector.getProductListArgs();
    }

    /**
     * A one-field form of the same lookup: only productListArgs is written.
     */
    public static void injectWaFragment(WaFragment waFragment) {
        waFragment.productListArgs = ((ActivityFragmentComponentImpl) (ActivityComponentBase) waFragment.generatedComponent()).activityCImpl.activityInjector.getProductListArgs();
    }

    /**
     * Same lookup as injectWaFragment, applied to a bottom sheet; only productListArgs is written.
     */
    public static void injectBottomSheet(WDSBottomSheetDialogFragment wDSBottomSheetDialogFragment) {
        wDSBottomSheetDialogFragment.productListArgs = ((ActivityFragmentComponentImpl) (ActivityComponentBase) wDSBottomSheetDialogFragment.generatedComponent()).activityCImpl.activityInjector.getProductListArgs();
    }

    /**
     * Collects the logger, session, navigator and experiment config, then passes them in the order
     * the AdContentMetrics constructor takes them: navigator, config, session, logger. Only
     * adsSession comes from the retained component.
     */
    public final AdContentMetrics getAdContentMetrics() {
        ActivityCImpl activityCImpl2 = this.activityCImpl;
        AdsLogger adsLogger = ActivityCImpl.getAdsLogger(activityCImpl2);
        AdsSession adsSession = (AdsSession) this.activityRetainedCImpl.adsSessionProvider.get();
        AdsNavigator adsNavigator = (AdsNavigator) activityCImpl2.adsNavigatorProvider.get();
        ExperimentConfig experimentConfig = ActivityCImpl.getExperimentConfig(activityCImpl2);
        return new AdContentMetrics(adsNavigator, experimentConfig, adsSession, adsLogger);
    }

    /**
     * Each call wraps a new AbPropsWrapper around the ExperimentConfig from
     * ActivityCImpl.getExperimentConfig.
     */
    public final AbPropsWrapper getAbPropsWrapper() {
        return new AbPropsWrapper(ActivityCImpl.getExperimentConfig(this.activityCImpl));
    }

    /**
     * Each call builds a whole new chain: getLocalSettings runs and creates its own parser and
     * token handler, and a new FbLoginInfoHelper is assembled around the result.
     */
    public final FbLoginInfoHelper getFbLoginInfoHelper() {
        ActivityCImpl activityCImpl2 = this.activityCImpl;
        FbLoginState fbLoginState = activityCImpl2.getFbLoginState();
        CookieConverter cookieConverter = (CookieConverter) activityCImpl2.activityInjector.cookieConverterProvider.get();
        LocalSettings localSettings = getLocalSettings();
        AdsSession adsSession = (AdsSession) this.activityRetainedCImpl.adsSessionProvider.get();
        FbLoginInfoHelper helper = new FbLoginInfoHelper(cookieConverter, adsSession, localSettings, fbLoginState);
        android.content.Context context = activityCImpl2.contextModule;
        // abProps re-checks the package manager on every get(). The Flag is enabled only when
        // getLaunchIntentForPackage returns a launch intent for that package name.
        helper.abProps = () -> new Flag(context.getPackageManager().getLaunchIntentForPackage("com.facebook.katana") != null);
        // canOpenApp is written on the FbLoginState returned by getFbLoginState(), from one
        // evaluation at build time, and this method never updates it again. Example: if the
        // package is installed when this runs, canOpenApp stays true here even after removal,
        // while abProps.get() would then report false.
        fbLoginState.canOpenApp = helper.abProps.get().enabled;
        return helper;
    }

    /**
     * Builds two sub-objects before the LocalSettings itself: an FbProfileInfoLoadParser and an
     * AccessTokenExchangeHandler.
     */
    public final LocalSettings getLocalSettings() {
        ActivityCImpl activityCImpl2 = this.activityCImpl;
        ActivityInjector activityInjector = activityCImpl2.activityInjector;
        CookieConverter cookieConverter = (CookieConverter) activityInjector.cookieConverterProvider.get();
        AdsNavigator adsNavigator = (AdsNavigator) activityCImpl2.adsNavigatorProvider.get();
        Provider adsLocaleProvider = activityCImpl2.adsLocaleProvider;
        AdsLocale adsLocale = (AdsLocale) adsLocaleProvider.get();
        PageDataSource pageDataSource = (PageDataSource) activityInjector.pageDataSourceProvider.get();
        Provider adsLoggerProvider = activityCImpl2.adsLoggerProvider;
        AdsLogger adsLogger = (AdsLogger) adsLoggerProvider.get();
        FbProfileInfoLoadParser profileInfoLoadParser = new FbProfileInfoLoadParser(adsLogger, adsLocale, pageDataSource);
        // adsLocaleProvider and adsLoggerProvider are each asked twice, once for the parser and
        // once for the token handler. Whether both calls return the same instance depends on those
        // providers, not on this method.
        AdsLocale tokenAdsLocale = (AdsLocale) adsLocaleProvider.get();
        ResponseHelper responseHelper = (ResponseHelper) activityInjector.responseHelperProvider.get();
        AdsLogger tokenAdsLogger = (AdsLogger) adsLoggerProvider.get();
        AccessTokenExchangeHandler tokenExchangeHandler = new AccessTokenExchangeHandler(tokenAdsLogger, tokenAdsLocale, responseHelper);
        ExperimentConfig experimentConfig = ActivityCImpl.getExperimentConfig(activityCImpl2);
        // The argument order differs from the fetch order; it follows the LocalSettings
        // constructor: navigator, config, cookie converter, token handler, parser.
        return new LocalSettings(adsNavigator, experimentConfig, cookieConverter, tokenExchangeHandler, profileInfoLoadParser);
    }

    /**
     * Built from this component's three hours providers plus the activity's AdsLocale, with a new
     * PhotoUploadHelper on every call.
     */
    public final PhotoUploadHelper getPhotoUploadHelper() {
        AdsLocale adsLocale = ActivityCImpl.getAdsLocale(this.activityCImpl);
        HoursRepository hoursRepository = (HoursRepository) this.hoursRepositoryProvider.get();
        HoursCache hoursCache = (HoursCache) this.hoursCacheProvider.get();
        HoursMapper hoursMapper = (HoursMapper) this.hoursMapperProvider.get();
        return new PhotoUploadHelper(hoursRepository, hoursCache, hoursMapper, adsLocale);
    }

    /**
     * A new MediaPickerHelper on every call. Four inputs come from the ActivityCImpl and
     * productMediaConfig from the ActivityComponent.
     */
    public final MediaPickerHelper getMediaPickerHelper() {
        ActivityCImpl activityCImpl2 = this.activityCImpl;
        AppStorage appStorage = ActivityCImpl.getAppStorage(activityCImpl2);
        MediaStore mediaStore = ActivityCImpl.getMediaStore(activityCImpl2);
        MediaCallback mediaCallback = ActivityCImpl.getMediaCallback(activityCImpl2);
        MediaExecutor mediaExecutor = (MediaExecutor) activityCImpl2.mediaExecutorProvider.get();
        ProductMediaConfig productMediaConfig = this.singletonCImpl.getProductMediaConfig();
        return new MediaPickerHelper(productMediaConfig, mediaStore, mediaCallback, appStorage, mediaExecutor);
    }

    /**
     * Gathers nine dependencies: six from this component's providers, productLinkCache and
     * productLinkSource from the ActivityComponent, and a CatalogSource built in this method.
     */
    public final ProductPricingController getProductPricingController() {
        ProductPricingRepository pricingRepository = (ProductPricingRepository) this.productPricingRepositoryProvider.get();
        ProductPricingCache pricingCache = (ProductPricingCache) this.productPricingCacheProvider.get();
        ProductPricingMapper pricingMapper = (ProductPricingMapper) this.productPricingMapperProvider.get();
        ActivityComponent activityComponent = this.singletonCImpl;
        ProductLinkCache productLinkCache = (ProductLinkCache) activityComponent.productLinkCacheProvider.get();
        ProductPriceFactory priceFactory = (ProductPriceFactory) this.productPriceFactoryProvider.get();
        ProductStockFactory stockFactory = (ProductStockFactory) this.productStockFactoryProvider.get();
        ProductLinkSource productLinkSource = (ProductLinkSource) activityComponent.productLinkSourceProvider.get();
        ProductTagFactory tagFactory = (ProductTagFactory) this.productTagFactoryProvider.get();
        CatalogConfig catalogConfig = (CatalogConfig) this.activityCImpl.activityInjector.catalogConfigProvider.get();
        // Every call creates its own CatalogSource over the injector's CatalogConfig and passes it
        // to CatalogSourceHolders.wrap before it reaches the controller.
        CatalogSourceHolder catalogSourceHolder = CatalogSourceHolders.wrap(new CatalogSource(catalogConfig));
        return new ProductPricingController(catalogSourceHolder, productLinkSource, productLinkCache, pricingRepository, pricingCache, pricingMapper, priceFactory, stockFactory, tagFactory);
    }

    /**
     * Passes navigator, formatter and store to the constructor, then assigns the three fields
     * again. The second values come from a second get() on each provider and a second
     * getAddressFormatter() call, and after return the fields hold those second results.
     */
    public final BusinessAddressEditor getBusinessAddressEditor() {
        ActivityCImpl activityCImpl2 = this.activityCImpl;
        Provider navigatorProvider = activityCImpl2.activityNavigatorProvider;
        ActivityNavigator activityNavigator = (ActivityNavigator) navigatorProvider.get();
        Provider addressStoreProvider = activityCImpl2.businessAddressStoreProvider;
        BusinessAddressStore businessAddressStore = (BusinessAddressStore) addressStoreProvider.get();
        ActivityInjector activityInjector = activityCImpl2.activityInjector;
        AddressFormatter addressFormatter = activityInjector.getAddressFormatter();
        BusinessAddressEditor businessAddressEditor = new BusinessAddressEditor(activityNavigator, addressFormatter, businessAddressStore);
        businessAddressEditor.activityNavigator = (ActivityNavigator) navigatorProvider.get();
        businessAddressEditor.businessAddressStore = (BusinessAddressStore) addressStoreProvider.get();
        businessAddressEditor.addressFormatter = activityInjector.getAddressFormatter();
        return businessAddressEditor;
    }

    /**
     * A new LocationUpdateListener on every call. Only LocationProvider comes through a provider
     * get(); the other four values come from ActivityCImpl static getters.
     */
    public final LocationUpdateListener getLocationUpdateListener() {
        ActivityCImpl activityCImpl2 = this.activityCImpl;
        ActivityNavigator activityNavigator = ActivityCImpl.getActivityNavigator(activityCImpl2);
        AppStorage appStorage = ActivityCImpl.getAppStorage(activityCImpl2);
        ChatSettings chatSettings = ActivityCImpl.getChatSettings(activityCImpl2);
        AdsLocale adsLocale = ActivityCImpl.getAdsLocale(activityCImpl2);
        LocationProvider locationProvider = (LocationProvider) activityCImpl2.locationProviderProvider.get();
        return new LocationUpdateListener(locationProvider, activityNavigator, appStorage, adsLocale, chatSettings);
    }

    /**
     * Six factories come from this component and the EventDispatcher from the ActivityComponent,
     * and each call makes a new CatalogController.
     */
    public final CatalogController getCatalogController() {
        CatalogSearchFactory searchFactory = (CatalogSearchFactory) this.catalogSearchFactoryProvider.get();
        CatalogFilterFactory filterFactory = (CatalogFilterFactory) this.catalogFilterFactoryProvider.get();
        CatalogSortFactory sortFactory = (CatalogSortFactory) this.catalogSortFactoryProvider.get();
        CatalogPaginationFactory paginationFactory = (CatalogPaginationFactory) this.catalogPaginationFactoryProvider.get();
        CatalogCacheFactory cacheFactory = (CatalogCacheFactory) this.catalogCacheFactoryProvider.get();
        CatalogSyncFactory syncFactory = (CatalogSyncFactory) this.catalogSyncFactoryProvider.get();
        EventDispatcher eventDispatcher = (EventDispatcher) this.singletonCImpl.eventDispatcherProvider.get();
        return new CatalogController(searchFactory, filterFactory, sortFactory, paginationFactory, cacheFactory, syncFactory, eventDispatcher);
    }

    /**
     * The Context is taken through ContextHelper.getContext on contextModule. The constructor
     * takes context, cache and downloader; seven more fields are assigned after construction, so
     * the loader has them only once this method returns.
     */
    public final PhotoLoader getPhotoLoader() {
        ActivityCImpl activityCImpl2 = this.activityCImpl;
        Context context = ContextHelper.getContext(activityCImpl2.contextModule);
        PhotoCache photoCache = ActivityCImpl.getPhotoCache(activityCImpl2);
        PhotoDownloader photoDownloader = ActivityCImpl.getPhotoDownloader(activityCImpl2);
        PhotoLoader photoLoader = new PhotoLoader(context, photoCache, photoDownloader);
        photoLoader.meManager = ActivityCImpl.getMeManager(activityCImpl2);
        photoLoader.contactManager = ActivityCImpl.getContactManager(activityCImpl2);
        photoLoader.mediaCallback = ActivityCImpl.getMediaCallback(activityCImpl2);
        photoLoader.contactPhotos = ActivityCImpl.getContactPhotos(activityCImpl2);
        photoLoader.adsLocale = ActivityCImpl.getAdsLocale(activityCImpl2);
        photoLoader.statusStore = ActivityCImpl.getStatusStore(activityCImpl2);
        photoLoader.groupStore = ActivityCImpl.getGroupStore(activityCImpl2);
        return photoLoader;
    }

    /**
     * Each call gets a scope from CoroutineScopeProvider.provide(), together with the activity's
     * dispatcher, settings repository and category store.
     */
    public final MediaSettingsController getMediaSettingsController() {
        ActivityCImpl activityCImpl2 = this.activityCImpl;
        Dispatcher dispatcher = ActivityCImpl.getDispatcher(activityCImpl2);
        SettingsRepository settingsRepository = ActivityCImpl.getSettingsRepository(activityCImpl2);
        CategoryStore categoryStore = (CategoryStore) activityCImpl2.categoryStoreProvider.get();
        CoroutineScope scope = CoroutineScopeProvider.provide();
        return new MediaSettingsController(settingsRepository, categoryStore, dispatcher, scope);
    }

    /**
     * Wraps the ActivityCImpl's MediaFetcher in a new helper; injectMediaGalleryFragmentBase calls
     * this once per injection.
     */
    public final MediaCollectionHelper getMediaCollectionHelper() {
        return new MediaCollectionHelper(ActivityCImpl.getMediaFetcher(this.activityCImpl));
    }

    /**
     * Assembled from four ActivityCImpl static getters. The constructor order is store,
     * dispatcher, profile settings, chat settings, which differs from the fetch order.
     */
    public final MeProfileHelper getMeProfileHelper() {
        ActivityCImpl activityCImpl2 = this.activityCImpl;
        Dispatcher dispatcher = ActivityCImpl.getDispatcher(activityCImpl2);
        ProfileStore profileStore = ActivityCImpl.getProfileStore(activityCImpl2);
        ChatSettings chatSettings = ActivityCImpl.getChatSettings(activityCImpl2);
        ProfileSettings profileSettings = ActivityCImpl.getProfileSettings(activityCImpl2);
        return new MeProfileHelper(profileStore, dispatcher, profileSettings, chatSettings);
    }

    /**
     * injectConversationsFragment calls this, so each injected conversations fragment gets a new
     * helper over the business category store and dispatcher.
     */
    public final BusinessCategoryHelper getBusinessCategoryHelper() {
        ActivityCImpl activityCImpl2 = this.activityCImpl;
        Dispatcher dispatcher = ActivityCImpl.getDispatcher(activityCImpl2);
        BusinessCategoryStore businessCategoryStore = ActivityCImpl.getBusinessCategoryStore(activityCImpl2);
        return new BusinessCategoryHelper(businessCategoryStore, dispatcher);
    }

    /**
     * The filter is always ProductFilterFactory.DEFAULT; the other inputs come from the activity,
     * plus a scope from CoroutineScopeProvider.provide(). injectContactPickerHelpers calls this
     * once per picker.
     */
    public final ProductListHelper getProductListHelper() {
        CoroutineScope scope = CoroutineScopeProvider.provide();
        ProductFilter productFilter = ProductFilterFactory.DEFAULT;
        ActivityCImpl activityCImpl2 = this.activityCImpl;
        Dispatcher dispatcher = ActivityCImpl.getDispatcher(activityCImpl2);
        ContactManager contactManager = ActivityCImpl.getContactManager(activityCImpl2);
        ProductListFormatter productListFormatter = ActivityCImpl.getProductListFormatter(activityCImpl2);
        ProductListSorter productListSorter = ActivityCImpl.getProductListSorter(activityCImpl2);
        return new ProductListHelper(contactManager, productListSorter, productListFormatter, dispatcher, productFilter, scope);
    }

    /**
     * An instance method, unlike the static injectors. orderRequestHandler is built first from the
     * activity, its injector and the fragment itself, then eighteen further fields are filled.
     */
    public final void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
        orderDetailsFragment.orderRequestHandler = ExceptionFactory.createOrderRequestHandler(this.activityCImpl, this.activityCImpl.activityInjector, orderDetailsFragment);
        orderDetailsFragment.dispatcher = ActivityCImpl.getDispatcher(this.activityCImpl);
        orderDetailsFragment.chatSettings = ActivityCImpl.getChatSettings(this.activityCImpl);
        orderDetailsFragment.appStorage = ActivityCImpl.getAppStorage(this.activityCImpl);
        orderDetailsFragment.orderEventLogger = ActivityInjector.getOrderEventLogger(this.activityCImpl.activityInjector);
        orderDetailsFragment.profileStore = ActivityCImpl.getProfileStore(this.activityCImpl);
        orderDetailsFragment.orderFormatter = ActivityCImpl.getOrderFormatter(this.activityCImpl);
        orderDetailsFragment.mediaCallback = ActivityCImpl.getMediaCallback(this.activityCImpl);
        orderDetailsFragment.orderStatusHelper = (OrderStatusHelper) this.activityCImpl.activityInjector.orderStatusHelperProvider.get();
        orderDetailsFragment.adsLocale = ActivityCImpl.getAdsLocale(this.activityCImpl);
        orderDetailsFragment.orderStore = ActivityCImpl.getOrderStore(this.activityCImpl);
        orderDetailsFragment.paymentSettings = ActivityCImpl.getPaymentSettings(this.activityCImpl);
        orderDetailsFragment.currencyFormatter = ActivityCImpl.getCurrencyFormatter(this.activityCImpl);
        orderDetailsFragment.orderSyncManager = ActivityCImpl.getOrderSyncManager(this.activityCImpl);
        orderDetailsFragment.orderHistoryRepository = (OrderHistoryRepository) this.activityCImpl.activityInjector.orderHistoryRepositoryProvider.get();
        orderDetailsFragment.orderLogger = ActivityCImpl.getOrderLogger(this.activityCImpl);
        // lazyRepository comes from ViewUtils.getLazyRepository rather than from a provider field.
        orderDetailsFragment.lazyRepository = ViewUtils.getLazyRepository(this.activityCImpl);
        orderDetailsFragment.orderRepository = (OrderRepository) this.activityCImpl.orderRepositoryProvider.get();
        // orderConfig is the only value in this method taken from the ActivityComponent.
        orderDetailsFragment.orderConfig = this.singletonCImpl.getOrderConfig();
    }

    /**
     * orderRequestHandler is built from the fragment itself, as for order details. Each injection
     * then gets a new OrderHistoryAdapter, and the helper comes from one get() on
     * orderHistoryHelperProvider.
     */
    public final void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment) {
        orderHistoryFragment.orderRequestHandler = ExceptionFactory.createOrderRequestHandler(this.activityCImpl, this.activityCImpl.activityInjector, orderHistoryFragment);
        orderHistoryFragment.dispatcher = ActivityCImpl.getDispatcher(this.activityCImpl);
        orderHistoryFragment.adsLocale = ActivityCImpl.getAdsLocale(this.activityCImpl);
        orderHistoryFragment.photoDownloader = ActivityCImpl.getPhotoDownloader(this.activityCImpl);
        orderHistoryFragment.orderFormatter = ActivityCImpl.getOrderFormatter(this.activityCImpl);
        orderHistoryFragment.orderHistoryAdapter = new OrderHistoryAdapter();
        orderHistoryFragment.orderHistoryHelper = (OrderHistoryHelper) this.orderHistoryHelperProvider.get();
    }

    /**
     * Base BkFragment fields are filled by ExceptionFactory.injectBkFragment before this
     * subclass's own fields are written.
     */
    public final void injectBkScreenFragmentWithCustomPreloadScreens(BkScreenFragmentWithCustomPreloadScreens bkScreenFragmentWithCustomPreloadScreens) {
        ExceptionFactory.injectBkFragment(this.activityCImpl, bkScreenFragmentWithCustomPreloadScreens);
        bkScreenFragmentWithCustomPreloadScreens.bkNavigator = (BkNavigator) this.activityCImpl.bkNavigatorProvider.get();
        bkScreenFragmentWithCustomPreloadScreens.bkRegistry = (BkRegistry) this.activityCImpl.bkRegistryProvider.get();
        bkScreenFragmentWithCustomPreloadScreens.mediaDataControllerFactory = (MediaDataControllerFactory) this.singletonCImpl.mediaDataControllerFactoryProvider.get();
        bkScreenFragmentWithCustomPreloadScreens.bkAppInfo = (BkAppInfo) this.activityCImpl.activityInjector.bkAppInfoProvider.get();
        // preloadScreens is whatever the ActivityComponent's provider returns, cast to a raw Map.
        bkScreenFragmentWithCustomPreloadScreens.preloadScreens = (Map) this.singletonCImpl.preloadScreensProvider.get();
        // The custom preload map is an ImmutableMap with exactly one entry and a new
        // MessagingHubScreenHandler per injection. Guava's ImmutableMap rejects put with
        // UnsupportedOperationException, so the fragment cannot add screens to it.
        bkScreenFragmentWithCustomPreloadScreens.customPreloadScreens = ImmutableMap.of("com.bloks.www.ctwa.messaging.hub", new MessagingHubScreenHandler());
    }

    public final void injectBkBottomSheetContentFragment(BkBottomSheetContentFragment bkBottomSheetContentFragment) {
        // bkActionHandler and bkScreenLoader get LazyWrapper.toLazy wrappers of activity
        // providers. bkSettings is fetched at once and written through a cast to BkFragment, which
        // selects the field as BkFragment sees it.
        bkBottomSheetContentFragment.bkActionHandler = LazyWrapper.toLazy(this.activityCImpl.bkActionHandlerProvider);
        ((BkFragment) bkBottomSheetContentFragment).bkSettings = (BkSettings) this.activityCImpl.bkSettingsProvider.get();
        bkBottomSheetContentFragment.bkScreenLoader = LazyWrapper.toLazy(this.activityCImpl.bkScreenLoaderProvider);
    }


    /**
     * The business tools' ToolOpener, on the host activity: the business tools tab and its tools
     * list open tools with it (a new one on each get()).
     */
    public final Provider<X.ToolOpener> toolOpenerProvider = this::newToolOpener;

    /**
     * Field initializers such as toolOpenerProvider run before the constructor body assigns
     * singletonCImpl. This method reads singletonCImpl.activity only when get() is called, and by
     * then the field has been set.
     */
    public X.ToolOpener newToolOpener() {
        return new X.ToolOpener(singletonCImpl.activity);
    }

    /**
     * The AdCreationLauncher the business tools tab starts ad creation with.
     */
    public final Provider<X.AdCreationLauncher> adCreationLauncherProvider = X.AdCreationLauncher::new;

    /** The loader of the media pickers' thumbnails. */
    public ThumbnailLoader getMediaLoaderFactory() {
        // Returns whatever the injector's thumbnailLoaderProvider yields, cast to ThumbnailLoader,
        // with one get() per call.
        return (ThumbnailLoader) activityCImpl.activityInjector.thumbnailLoaderProvider.get();
    }

    /** The logger of the ads funnel's analytics events. */
    public AnalyticsLogger getAnalytics() {
        // The static AppComponent.getAnalyticsLogger accepts activityCImpl because ActivityCImpl
        // is an AppComponent, the same relation the appComponent field relies on.
        return AppComponent.getAnalyticsLogger(activityCImpl);
    }
}
