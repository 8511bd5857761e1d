/*
 * Gives BizToolsTabFragment its dependencies and view hooks. inject builds most objects at once,
 * sharing one AbProps and one preferences object among them, and hands the rest over as provider
 * lambdas. The final framework callbacks forward to the overloads the subclass overrides, and the
 * returned view is kept in fragmentView until onDestroyView. The small accessors expose context,
 * activity, view lifecycle and child fragments.
 */
package com.lanvedor.businesstools;

import X.AdAccountHelper;
import X.AdCreationLauncher;
import X.BizTabListAdapter;
import X.BizToolsLogger;
import X.ContactOpener;
import X.CoreComponent;
import X.DirectoryEligibility;
import X.FeatureGate;
import X.InjectedProvider;
import X.MeManager;
import X.MediaDataControllerFactory;
import X.NetworkState;
import X.ProfileConfig;
import X.ShortLinkGate;
import X.ShortLinkLogger;
import X.TabEventLogger;
import X.TabHeaderAdapter;
import X.ToolOpener;
import X.UiDispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.core.AbProps;
import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityFragmentComponentImpl;

import com.lanvedor.base.WaFragment;

import java.util.Collections;

/**
 * Base of BizToolsTabFragment: injects the tab's fields from the fragment's component once, on
 * attach, and hands the view callbacks to the tab with the saved state first.
 */
public abstract class Hilt_BizToolsTabFragment extends WaFragment {
    /**
     * Set at the start of inject and never cleared in this class, so attaching the same instance
     * again does not inject a second time.
     */
    public boolean injected = false;
    /**
     * The tab's root view, from onCreateView until onDestroyView.
     */
    public View fragmentView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Whatever the overload returns, null included, is both remembered and given to the
        // framework as the fragment's view.
        fragmentView = onCreateView(savedInstanceState, inflater, container);
        return fragmentView;
    }

    /**
     * The tab's view, made from the saved state, the inflater and the parent.
     */
    public View onCreateView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        // Returning null means the fragment has no view, and the framework then skips
        // onViewCreated.
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(savedInstanceState, view);
    }

    /**
     * Called once the tab's view exists, with the saved state first.
     */
    public void onViewCreated(Bundle savedInstanceState, View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so no reference to the discarded view survives; it stays null until
        // the next onCreateView.
        fragmentView = null;
    }

    /**
     * Fails unless the fragment is attached to a context.
     */
    public void checkContext() {
        // The result is dropped: the call is made only for the IllegalStateException that
        // requireContext throws when the fragment is detached.
        requireContext();
    }

    /**
     * The lifecycle of the fragment's current view.
     */
    public LifecycleOwner lifecycleOwner() {
        return getViewLifecycleOwner();
    }

    public Context requireHostContext() {
        return requireContext();
    }

    public Activity hostActivity() {
        return getActivity();
    }

    public Activity requireHostActivity() {
        return requireActivity();
    }

    /**
     * The fragment that owns the view models of this tab.
     */
    public Fragment storeOwner() {
        return this;
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    public ChildFragments childFragments() {
        // A new wrapper on each call; findById only finds fragments already added to this
        // fragment's children.
        return new ChildFragments(getChildFragmentManager());
    }

    /**
     * The tab's child fragments.
     */
    public static final class ChildFragments {
        public final FragmentManager fragmentManager;

        ChildFragments(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Fragment findById(int id) {
            return fragmentManager.findFragmentById(id);
        }
    }

    /**
     * Fills the tab's injected fields, at most once per instance.
     */
    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before any work, so a repeated call returns at once even if this one has
        // not finished.
        injected = true;
        ActivityFragmentComponentImpl component = ActivityComponentProvider.fragmentComponent(this);
        ActivityCImpl activityCImpl = component.activityCImpl;
        // Everything built here is given the application context, not the activity.
        Context context = requireContext().getApplicationContext();
        X.AbProps abProps = new X.AbProps(context);
        SharedPreferences appPreferences = new ProfileConfig(context).preferences;
        // This cast holds only for BizToolsTabFragment; an instance of any other subclass throws
        // ClassCastException here.
        BizToolsTabFragment tab = (BizToolsTabFragment) this;
        tab.setMediaDataControllerFactory(new MediaDataControllerFactory());
        tab.setBizToolsLogger(new BizToolsLogger());
        tab.setActivityNavigator(ActivityCImpl.getActivityNavigator(activityCImpl));
        tab.setMeManager(new MeManager(appPreferences));
        BizTabListAdapter topList = new BizTabListAdapter();
        // The view model is looked up when an item is tapped, not now, so it need not exist yet
        // during injection.
        topList.onItemClick = item -> tab.getViewModel().onItemTapped(item);
        tab.setListAdapter(topList);
        tab.setBottomListAdapter(new BizTabListAdapter());
        tab.setTabHeaderAdapter(new TabHeaderAdapter());
        tab.setProfileConfig(new ProfileConfig(context));
        tab.setDispatcher(new UiDispatcher(context));
        // Each provider lambda builds a fresh object whenever it runs; this one always gives an
        // empty, immutable map.
        tab.setMapProvider((InjectedProvider) Collections::emptyMap);
        // The feature and short-link gates made later all read the one abProps built above.
        tab.setFeatureGateProvider((InjectedProvider) () -> new FeatureGate(abProps));
        // Analytics and, further down, the biz-action runner come from the component's own
        // providers instead of new lambdas.
        tab.setAnalyticsProvider(component.toolOpenerProvider::get);
        tab.setShortLinkGateProvider((InjectedProvider) () -> new ShortLinkGate(abProps));
        tab.setAdAccountProvider((InjectedProvider) () -> new AdAccountHelper(context));
        tab.setInsightsProvider((InjectedProvider) TabEventLogger::new);
        tab.setBusinessDirectoryProvider((InjectedProvider) () -> new DirectoryEligibility(appPreferences));
        tab.setNetworkChecker((InjectedProvider) () -> new NetworkState(context));
        tab.setContactProvider((InjectedProvider) ContactOpener::new);
        tab.setBizActionRunnerProvider(component.adCreationLauncherProvider::get);
        tab.setBizShortLinkProvider((InjectedProvider) ShortLinkLogger::new);
        tab.setVideoPromotionLogger((InjectedProvider) BizToolsLogger::new);
        tab.setCoreComponent(new CoreComponent(component));
    }
}
