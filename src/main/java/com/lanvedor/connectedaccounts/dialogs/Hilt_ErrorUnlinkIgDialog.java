/*
 * Base for ErrorUnlinkIgDialog that supplies its context and dependencies. On attach it builds a
 * component-backed ContextWrapper around the host context, then injects linkingRepository,
 * accountState, viewModel and eventTracker, all of which onCreateDialog reads. getContext and the
 * inflater both return or use that wrapper.
 */
package com.lanvedor.connectedaccounts.dialogs;

import app.core.ActivityComponentBase;
import app.core.ActivityFragmentComponentImpl;
import app.core.ActivityModule;
import app.core.AppComponent;
import app.core.ComponentContexts;
import app.core.ContextChecker;
import app.core.ContextUnwrapper;
import app.core.FragmentUtils;
import app.core.HiltFragmentSupport;
import app.core.StateProviders;
import app.core.TrackerProviders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_ErrorUnlinkIgDialog extends WaDialogFragment {
    /**
     * Built at most once, on first need, and reused afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Saved when the wrapper is built; lets getContext keep answering with the wrapper after
     * detach.
     */
    public boolean contextWrapped;
    /**
     * Makes the second and later inject calls no-ops.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Before attach, and after detach when contextWrapped is false, null comes back; otherwise
        // the wrapper is returned.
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
        // checkState sees false when the existing wrapper unwraps to an activity other than the
        // one attaching now.
        HiltFragmentSupport.checkState(b);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // Both overloads may run in one attach, and the flag keeps injection single.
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
        final ActivityComponentBase component = FragmentUtils.generatedComponent(this);
        // The cast holds because ErrorUnlinkIgDialog extends this class; the component must be an
        // ActivityFragmentComponentImpl.
        final ErrorUnlinkIgDialog dialog = (ErrorUnlinkIgDialog) this;
        final AppComponent appComponent = ((ActivityFragmentComponentImpl) component).appComponent;
        AppComponent.injectDialogFragmentBase(appComponent, dialog);
        final ActivityModule activityModule = appComponent.activityModule;
        ActivityModule.injectDialogFragmentFields(activityModule, dialog);
        // The repository and account state come from the app component, and the view model and
        // tracker from the activity module, after the shared injection.
        dialog.linkingRepository = AppComponent.provideLinkingRepository(appComponent);
        dialog.accountState = AppComponent.provideAccountState(appComponent);
        dialog.viewModel = StateProviders.provideViewModel(activityModule);
        dialog.eventTracker = TrackerProviders.provideEventTracker(activityModule);
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // Needs super.getContext() to be the host, so it runs only after super.onAttach or
            // when getContext already has a context.
            this.componentContext = ComponentContexts.create(super.getContext(), this);
            this.contextWrapped = ContextChecker.isEnabled(super.getContext());
        }
    }
}
