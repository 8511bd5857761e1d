/*
 * Injects dependencies into disclosure bottom-sheet fragments and picks the fields to set by the
 * instance's runtime type. Like the other fragments here, it builds a context wrapper once and
 * calls inject() from both onAttach overloads. inject() takes the activity-level AppComponent from
 * the fragment component and applies the shared fragment dependencies plus the disclosure manager
 * and settings. It adds extra fields for the consumer marketing and consumer disclosure
 * subclasses. Each branch checks its own injected flag, so repeated calls do nothing.
 */
package com.lanvedor.datasharingdisclosure.ui;

import app.core.ActivityComponentBase;
import app.core.ActivityFragmentComponentImpl;
import app.core.ActivityModule;
import app.core.AppComponent;
import app.core.ContextChecker;
import app.core.ContextUnwrapper;
import app.core.DisclosureAnalytics;
import app.core.DisclosureNavigator;
import app.core.DraftWriter;
import app.core.FutureFactory;
import app.core.JsonUtils;
import app.core.WamRuntime;
import app.core.WamRuntimeAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_DisclosureFragment extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected;

    @Override
    public Context getContext() {
        // Returns null after detach unless the checker flag recorded when the wrapper was created
        // says to keep returning the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    public Hilt_DisclosureFragment() {
        this.injected = false;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return DraftWriter.wrapInflater(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects a re-attach to a different activity while a wrapper from the previous activity
        // is still cached.
        DraftWriter.checkState(contextWrapper == null || ContextUnwrapper.findActivity(contextWrapper) == activity);
        initComponentContext();
        inject();
    }

    @Override
    public void inject() {
        WamRuntime mxWamRuntime;
        // The subclass checks come before the generic case because each subclass needs extra
        // fields; both subclass branches return, so a subclass instance never reaches the plain
        // branch below.
        if (this instanceof Hilt_ConsumerMarketingDisclosureFragment) {
            Hilt_ConsumerMarketingDisclosureFragment hilt_ConsumerMarketingDisclosureFragment = (Hilt_ConsumerMarketingDisclosureFragment) this;
            // Reads the subclass's own injected field, not this class's, so the two flags are
            // independent; the flag is set before any lookup, so a repeated call returns at once.
            if (hilt_ConsumerMarketingDisclosureFragment.injected) {
                return;
            }
            hilt_ConsumerMarketingDisclosureFragment.injected = true;
            // The fragment component is cast to ActivityFragmentComponentImpl to reach its
            // activity-level AppComponent, which supplies each value set below.
            ActivityComponentBase activityComponentBase = JsonUtils.fragmentComponent(hilt_ConsumerMarketingDisclosureFragment);
            ConsumerMarketingDisclosureFragment consumerMarketingDisclosureFragment = (ConsumerMarketingDisclosureFragment) hilt_ConsumerMarketingDisclosureFragment;
            AppComponent apppAppComponent2 = ((ActivityFragmentComponentImpl) activityComponentBase).activityCImpl;
            ActivityModule.injectWaFragment(apppAppComponent2.fragmentDependencies, consumerMarketingDisclosureFragment);
            ((DisclosureFragment) consumerMarketingDisclosureFragment).disclosureManager = AppComponent.disclosureManager(apppAppComponent2);
            ((DisclosureFragment) consumerMarketingDisclosureFragment).disclosureSettings = AppComponent.disclosureSettings(apppAppComponent2);
            consumerMarketingDisclosureFragment.marketingManager = AppComponent.marketingManager(apppAppComponent2);
            // The navigator comes from a provider, so each injection stores whatever instance that
            // provider returns.
            consumerMarketingDisclosureFragment.disclosureNavigator = (DisclosureNavigator) apppAppComponent2.disclosureNavigatorProvider.get();
            return;
        }
        if (this instanceof Hilt_ConsumerDisclosureFragment) {
            Hilt_ConsumerDisclosureFragment hilt_ConsumerDisclosureFragment = (Hilt_ConsumerDisclosureFragment) this;
            if (hilt_ConsumerDisclosureFragment.injected) {
                return;
            }
            hilt_ConsumerDisclosureFragment.injected = true;
            ActivityComponentBase activityComponentBase2 = JsonUtils.fragmentComponent(hilt_ConsumerDisclosureFragment);
            ConsumerDisclosureFragment consumerDisclosureFragment = (ConsumerDisclosureFragment) hilt_ConsumerDisclosureFragment;
            ActivityFragmentComponentImpl l = (ActivityFragmentComponentImpl) activityComponentBase2;
            AppComponent apppAppComponent3 = l.activityCImpl;
            ActivityModule.injectWaFragment(apppAppComponent3.fragmentDependencies, consumerDisclosureFragment);
            ((DisclosureFragment) consumerDisclosureFragment).disclosureManager = AppComponent.disclosureManager(apppAppComponent3);
            ((DisclosureFragment) consumerDisclosureFragment).disclosureSettings = AppComponent.disclosureSettings(apppAppComponent3);
            // The WAM runtime is built from the singleton-level component's factory rather than
            // from the activity component, and it is wrapped in a new adapter for this fragment.
            mxWamRuntime = AppComponent.wamRuntime(l.singletonCImpl.wamRuntimeFactory);
            consumerDisclosureFragment.wamRuntimeAdapter = new WamRuntimeAdapter(mxWamRuntime);
            consumerDisclosureFragment.disclosureAnalytics = (DisclosureAnalytics) apppAppComponent3.disclosureAnalyticsProvider.get();
            return;
        }
        // Plain DisclosureFragment instances get only the shared fragment dependencies and the
        // disclosure manager and settings.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ActivityComponentBase activityComponentBase3 = JsonUtils.fragmentComponent(this);
        DisclosureFragment disclosureFragment = (DisclosureFragment) this;
        AppComponent apppAppComponent4 = ((ActivityFragmentComponentImpl) activityComponentBase3).activityCImpl;
        ActivityModule.injectWaFragment(apppAppComponent4.fragmentDependencies, disclosureFragment);
        disclosureFragment.disclosureManager = AppComponent.disclosureManager(apppAppComponent4);
        disclosureFragment.disclosureSettings = AppComponent.disclosureSettings(apppAppComponent4);
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // Created only on first need; super.getContext() supplies the raw host context that
            // the wrapper wraps.
            this.componentContext = FutureFactory.createContextWrapper(super.getContext(), this);
            this.contextInjected = ContextChecker.isGetContextFixDisabled(super.getContext());
        }
    }
}
