/*
 * Serves as the base for a dialog fragment: it gives the fragment a wrapped context and injects
 * dependencies when the fragment attaches. initContext creates contextWrapper from the fragment's
 * context only once, and getContext returns that wrapper. Both onAttach overloads call initContext
 * and then inject. The Activity overload first checks that an existing wrapper unwraps to the same
 * activity. inject is guarded by a flag, so it runs at most once.
 */
package com.lanvedor.conversation;

import app.core.Clock;
import app.core.ViewFinder2;
import app.core.ContextChecker;
import app.core.ActivityFragmentComponentImpl;
import app.core.ContextUnwrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_CapturePictureOrVideoDialogFragment extends WaDialogFragment {
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean usesWrapperContext;

    /**
     * Returns null only if the fragment has no context and usesWrapperContext is false. Otherwise
     * the wrapper is built if needed and returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !usesWrapperContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return Clock.cloneInContext(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = false;
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a repeat attach, the existing wrapper must unwrap to the activity being attached. A
        // wrapper from a different activity fails Clock.checkState.
        if (contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity) {
            z = true;
        }
        Clock.checkState(z);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ActivityFragmentComponentImpl.injectWaDialogFragment(this);
    }

    /**
     * The wrapper and the usesWrapperContext flag are set together, only while contextWrapper is
     * null. Later calls keep the first wrapper.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ViewFinder2.wrapContext(super.getContext(), this);
            this.usesWrapperContext = ContextChecker.usesWrapperContext(super.getContext());
        }
    }
}
