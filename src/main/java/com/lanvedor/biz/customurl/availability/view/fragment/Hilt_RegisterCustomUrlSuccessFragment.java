/*
 * Supplies the registration success sheet with a wrapped component context and fills its
 * dependency fields once, when attached. Both onAttach overloads build the wrapper through
 * initComponentContext and then call inject. getContext and the layout inflater hand that wrapper
 * to the fragment's views. Because inject casts this object to RegisterCustomUrlSuccessFragment,
 * that class is the only subclass that works.
 */
package com.lanvedor.biz.customurl.availability.view.fragment;

import app.core.Clock;
import app.core.ActivityFragmentComponentImpl;
import app.core.ActivityCImpl;
import app.core.ActivityComponentBase;
import app.core.ActivityInjector;
import app.core.AnimationUtils;
import app.core.ComponentLookup;
import app.core.ContextChecker;
import app.core.ContextUnwrapper;
import app.core.ViewFinder2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.RoundedBottomSheetDialogFragment;

public abstract class Hilt_RegisterCustomUrlSuccessFragment extends RoundedBottomSheetDialogFragment {
    /**
     * Built lazily by initComponentContext from the fragment's own base context, and returned by
     * getContext from then on.
     */
    public ContextWrapper componentContext;
    /**
     * Set together with componentContext. When true, getContext keeps returning the wrapper even
     * after the base context has gone null.
     */
    public boolean contextInjected;
    /**
     * Guard that makes inject idempotent, because both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null only before attach, or after detach when the base context was not reported
        // as retained. Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return Clock.wrapInflater(super.onGetLayoutInflater(savedInstanceState), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // z is true on first attach, when no wrapper exists yet, or when an existing wrapper
        // unwraps to the same activity. Reattaching to a different activity passes false to
        // Clock.checkState.
        boolean z = false;
        if (this.componentContext != null) {
            Context unwrap = ContextUnwrapper.unwrap(this.componentContext);
            if (unwrap == activity) {
                z = true;
            }
        } else {
            z = true;
        }
        Clock.checkState(z);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void inject() {
        // The cast to RegisterCustomUrlSuccessFragment fails with ClassCastException for any other
        // subclass. The base injector runs before the three fields are assigned.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentBase component = ComponentLookup.generatedComponent(this);
            RegisterCustomUrlSuccessFragment registerCustomUrlSuccessFragment = (RegisterCustomUrlSuccessFragment) this;
            ActivityCImpl activityCImpl = ((ActivityFragmentComponentImpl) component).activityCImpl;
            ActivityInjector.injectFragment(activityCImpl.injector, registerCustomUrlSuccessFragment);
            registerCustomUrlSuccessFragment.analyticsHelper = AnimationUtils.getUrlCountProvider(activityCImpl);
            registerCustomUrlSuccessFragment.urlCountHelper = ActivityCImpl.getUrlCountHelper(activityCImpl);
            registerCustomUrlSuccessFragment.pageAnalytics = ActivityCImpl.getPageAnalytics(activityCImpl);
        }
    }

    public final void initComponentContext() {
        // The wrapper and the retained flag are computed only once. Later calls keep the first
        // base context even if a new one is attached.
        if (this.componentContext == null) {
            this.componentContext = ViewFinder2.createContextWrapper(super.getContext(), this);
            this.contextInjected = ContextChecker.isContextRetained(super.getContext());
        }
    }
}
