/*
 * Builds and caches a component-aware context wrapper for the consumer marketing disclosure
 * fragment, and runs injection when the fragment attaches. The inject() method is inherited:
 * Hilt_DisclosureFragment.inject() checks for this type and uses this class's injected flag.
 * getContext() returns the wrapper instead of the raw host context.
 */
package com.lanvedor.datasharingdisclosure.ui;

import app.core.ContextChecker;
import app.core.ContextUnwrapper;
import app.core.DraftWriter;
import app.core.FutureFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class Hilt_ConsumerMarketingDisclosureFragment extends DisclosureFragment {
    /**
     * Read and set by Hilt_DisclosureFragment.inject(), so injection for this type runs at most
     * once.
     */
    public boolean injected;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FutureFactory.createContextWrapper(super.getContext(), this);
            contextInjected = ContextChecker.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach the raw context is null, and this returns null unless the checker flag
        // recorded in ensureComponentContext says to keep returning the cached wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        DraftWriter.checkState(contextWrapper == null || ContextUnwrapper.findActivity(contextWrapper) == activity);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return DraftWriter.wrapInflater(super.onGetLayoutInflater(bundle), this);
    }

    public boolean contextInjected;
    public ContextWrapper componentContext;

    public Hilt_ConsumerMarketingDisclosureFragment() {
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
