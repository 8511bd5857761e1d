/*
 * Wraps the fragment's host context once in a component context, and injects the dialog's fields
 * through ActivityFragmentComponentImpl on the first attach. getContext returns the wrapper, or
 * null when there is no host context and wrapping is not enabled. Layout inflation is wrapped as
 * well, so inflated views see the component context.
 */
package com.lanvedor.conversation;

import app.core.ActivityFragmentComponentImpl;
import app.core.ComponentContexts;
import app.core.ContextChecker;
import app.core.ContextUnwrapper;
import app.core.HiltFragmentSupport;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.base.WaDialogFragment;

/**
 * Hilt base of CustomStickerConfirmationDialog: it wraps the context once and injects the dialog's
 * base fields on the first attach.
 */
public abstract class Hilt_CustomStickerConfirmationDialog extends WaDialogFragment {
    public ContextWrapper componentContext;
    /**
     * This flag is set from ContextChecker when the wrapper is built. Once it is true, getContext
     * keeps returning the wrapper even after the host context becomes null.
     */
    public boolean contextWrapped;
    public boolean injected = false;

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return HiltFragmentSupport.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A reattach must be to the same activity the existing wrapper was built over; a different
        // activity fails the check.
        HiltFragmentSupport.checkState(this.componentContext == null || ContextUnwrapper.unwrap(this.componentContext) == activity);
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
        // Both onAttach overloads call inject, and a single attach can reach both, so this flag
        // keeps injection to one run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ActivityFragmentComponentImpl.injectWaDialogFragment(this);
    }

    public final void initComponentContext() {
        // The wrapper is built only once, and later calls keep the first one, including its
        // contextWrapped value.
        if (this.componentContext == null) {
            this.componentContext = ComponentContexts.create(super.getContext(), this);
            this.contextWrapped = ContextChecker.isEnabled(super.getContext());
        }
    }
}
