/*
 * Base class for BusinessSearchPrivacyRowFragment that supplies a lazily built component context,
 * clones the layout inflater, and fills the subclass's dependency fields on attach. Both onAttach
 * overloads build the wrapper and then call injectMembers, whose injected flag limits the field
 * assignment to a single run. injectMembers reads the ActivityFragmentComponentImpl found for the
 * fragment. It takes each dependency either from an ActivityCImpl getter or from a provider or
 * factory on its ActivityInjector.
 */
package com.lanvedor.businesssearch.fragment;

import app.core.ActivityCImpl;
import app.core.ActivityComponentBase;
import app.core.ActivityFragmentComponentImpl;
import app.core.ActivityInjector;
import core.BizSearchSmbAnalyticsManager;
import app.core.AnimationUtils;
import app.core.Clock;
import app.core.ContextChecker;
import app.core.ContextUnwrapper;
import app.core.ExceptionFactory;
import core.LinkifierUtils;
import app.core.ComponentLookup;
import app.core.ViewFinder2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_BusinessSearchPrivacyRowFragment extends WaFragment {
    public ContextWrapper componentContextWrapper;
    public boolean contextInjected;
    public boolean injected = false;

    /**
     * Idempotent: only the first call creates the wrapper and sets contextInjected.
     */
    public final void initComponentContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = ViewFinder2.wrapContext(super.getContext(), this);
            this.contextInjected = ContextChecker.isInjectedContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while the fragment is detached and was never injected; otherwise it
        // returns the kept wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        return Clock.cloneInflater(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(final Activity hostActivity) {
        super.onAttach(hostActivity);
        final ContextWrapper componentContextWrapper = this.componentContextWrapper;
        boolean b = true;
        // Checks that an already built wrapper wraps this host activity, so the fragment can't
        // keep a context from an earlier activity.
        if (componentContextWrapper != null) {
            if (ContextUnwrapper.unwrap(componentContextWrapper) != hostActivity) {
                b = false;
            }
        }
        Clock.checkState(b);
        this.initComponentContext();
        this.injectMembers();
    }

    @Override
    public void onAttach(final Context componentContextWrapper) {
        super.onAttach(componentContextWrapper);
        this.initComponentContext();
        this.injectMembers();
    }

    @Override
    public void injectMembers() {
        // Both onAttach overloads call this, so the flag stops a second attach from reassigning
        // every field.
        if (!this.injected) {
            this.injected = true;
            // The cast requires this instance to be a BusinessSearchPrivacyRowFragment; any other
            // subclass throws ClassCastException here.
            final BusinessSearchPrivacyRowFragment fragment = (BusinessSearchPrivacyRowFragment) this;
            final ActivityComponentBase navigationFrom = ComponentLookup.generatedComponent(fragment);
            final BusinessSearchPrivacyRowFragment businessSearchPrivacyRowFragment = fragment;
            // This cast also throws ClassCastException if the component found is not an
            // ActivityFragmentComponentImpl.
            final ActivityFragmentComponentImpl component = (ActivityFragmentComponentImpl) navigationFrom;
            final ActivityCImpl activityCImpl = component.activityCImpl;
            ActivityInjector activityModule = activityCImpl.activityInjector;
            // bizSearchRepository is the one dependency built with the fragment itself as an
            // argument.
            businessSearchPrivacyRowFragment.bizSearchRepository = ExceptionFactory.createDispatcher( activityCImpl,  activityModule,  businessSearchPrivacyRowFragment);
            businessSearchPrivacyRowFragment.issueTracker = ActivityCImpl.getActivityNavigator(activityCImpl);
            businessSearchPrivacyRowFragment.analyticsLogger = ActivityCImpl.getMeManager(activityCImpl);
            businessSearchPrivacyRowFragment.bizSearchEvents = ActivityCImpl.getChatSettings(activityCImpl);
            businessSearchPrivacyRowFragment.businessProfileHelper = ActivityCImpl.getActivityUtils2(activityCImpl) ;
            businessSearchPrivacyRowFragment.bizSearchConfig = ActivityCImpl.getBusinessAddressStore(activityCImpl);
            // linkifierUtils and bizSearchSmbAnalyticsManager come from providers on the
            // ActivityInjector; onCreateView and logSettingsEvent throw if either is left null.
            businessSearchPrivacyRowFragment.linkifierUtils = (LinkifierUtils)activityModule.linkifierUtilsProvider.get();
            businessSearchPrivacyRowFragment.bizSearchLogger = AnimationUtils.getUrlCountProvider(activityCImpl);
            businessSearchPrivacyRowFragment.bizSearchSessionManager = activityModule.createProfileRepository();
            businessSearchPrivacyRowFragment.businessProfileStore = ActivityCImpl.getBusinessProfileManager(activityCImpl);
            businessSearchPrivacyRowFragment.businessProfileObservers = ActivityCImpl.getProfileManager(activityCImpl);
            businessSearchPrivacyRowFragment.bizSearchSmbAnalyticsManager = (BizSearchSmbAnalyticsManager)activityModule.bizSearchSmbAnalyticsManagerProvider.get();
        }
    }

}
