/*
 * Gives the fullscreen disclosure dialog fragment a context wrapper created once on demand, and
 * injects its dependencies once when attached. Both onAttach overloads create the wrapper and then
 * call inject(). inject() uses the injected flag to act only once and gets its dependencies
 * through ActivityModule from this fragment's activity component.
 */
package com.lanvedor.datasharingdisclosure.ui;

import app.core.ActivityComponentHelper;
import app.core.ActivityModule;
import app.core.ContextChecker;
import app.core.ContextUnwrapper;
import app.core.DraftWriter;
import app.core.FutureFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_ConsumerMarketingDisclosureFullscreenFragment extends WaDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected;

    @Override
    public Context getContext() {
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

    public Hilt_ConsumerMarketingDisclosureFullscreenFragment() {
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
        // A wrapper kept from an earlier attach must belong to the activity being attached now;
        // otherwise checkState fails before anything is rebuilt.
        DraftWriter.checkState(contextWrapper == null || ContextUnwrapper.findActivity(contextWrapper) == activity);
        initComponentContext();
        inject();
    }

    @Override
    public void inject() {
        // When the fragment is hosted in an activity, the framework's onAttach(Context) also calls
        // onAttach(Activity), so both overloads reach here during one attach; the flag turns the
        // second call into a no-op.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ActivityModule.injectFullscreenFragment(ActivityComponentHelper.componentOf(this), this);
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // super.getContext() skips this class's override to reach the host context; the
            // wrapper is built once and returned by every later getContext() call.
            this.componentContext = FutureFactory.createContextWrapper(super.getContext(), this);
            this.contextInjected = ContextChecker.isGetContextFixDisabled(super.getContext());
        }
    }
}
