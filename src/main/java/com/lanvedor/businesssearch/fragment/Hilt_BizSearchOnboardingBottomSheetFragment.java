/*
 * Base class for a bottom sheet dialog fragment that hands out a component context wrapping the
 * real one and clones the layout inflater through Clock.cloneInflater. Both onAttach overloads
 * build that wrapper and then call inject. The wrapper is built lazily on first need and then
 * kept, so getContext, onAttach and inflation all share it.
 */
package com.lanvedor.businesssearch.fragment;

import app.core.Clock;
import app.core.ContextChecker;
import app.core.ContextUnwrapper;
import app.core.ViewFinder2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_BizSearchOnboardingBottomSheetFragment extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContextWrapper;
    public boolean contextInjected;
    public boolean injected = false;

    /**
     * Idempotent: the first call fixes both the wrapper and contextInjected, and later calls
     * change nothing.
     */
    public final void initComponentContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = ViewFinder2.wrapContext(super.getContext(), this);
            this.contextInjected = ContextChecker.isInjectedContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while the fragment is detached and was never injected; once
        // contextInjected is true, the kept wrapper is returned even after detach.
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
        if (componentContextWrapper != null) {
            // An existing wrapper must wrap this very activity, so reattaching to a different
            // activity fails the state check.
            if (ContextUnwrapper.unwrap(componentContextWrapper) != hostActivity) {
                b = false;
            }
        }
        Clock.checkState(b);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(final Context componentContextWrapper) {
        super.onAttach(componentContextWrapper);
        this.initComponentContext();
        this.inject();
    }
}
