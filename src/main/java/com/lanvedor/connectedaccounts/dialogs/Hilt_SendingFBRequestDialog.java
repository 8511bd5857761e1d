/*
 * Base for SendingFBRequestDialog that gives it a component-backed context. Attaching wraps the
 * host context in a ContextWrapper, checks that any existing wrapper belongs to the same activity,
 * and runs inject once. Unlike the other dialog bases, inject sets no subclass fields; it only
 * hands the fragment to the shared dialog-fragment injector. getContext and the layout inflater
 * use the wrapper.
 */
package com.lanvedor.connectedaccounts.dialogs;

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

public abstract class Hilt_SendingFBRequestDialog extends WaDialogFragment {
    /**
     * Created once by initComponentContext and then reused.
     */
    public ContextWrapper componentContext;
    /**
     * Stored with the wrapper; if true, getContext returns the wrapper even without a host
     * context.
     */
    public boolean contextWrapped;
    /**
     * Keeps injectWaDialogFragment from running more than once.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null before the first attach, and after detach when contextWrapped is false.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        return HiltFragmentSupport.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        boolean b = true;
        // An existing component context must belong to the same activity
        if (componentContext != null && ContextUnwrapper.unwrap(componentContext) != activity) {
            b = false;
        }
        // false here means the fragment was attached to a different activity than the one its
        // wrapper was built from.
        HiltFragmentSupport.checkState(b);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // Both overloads may run during one attach, so inject relies on its flag.
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Only the shared base-class fields are filled, because the subclass declares no fields of
        // its own.
        ActivityFragmentComponentImpl.injectWaDialogFragment(this);
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // super.getContext() must already hold the host, which both onAttach overloads ensure
            // by calling super first.
            this.componentContext = ComponentContexts.create(super.getContext(), this);
            this.contextWrapped = ContextChecker.isEnabled(super.getContext());
        }
    }
}
