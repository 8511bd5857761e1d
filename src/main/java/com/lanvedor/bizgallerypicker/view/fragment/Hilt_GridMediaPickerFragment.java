/*
 * Builds a component holder for the fragment on demand, wraps the host context, and copies
 * dependencies from that component into the concrete fragment's fields when the fragment attaches.
 * generatedComponent creates the holder once, and initializeComponentContext builds the wrapped
 * context once from the host context. getContext and onGetLayoutInflater then hand out that
 * wrapped context in place of the raw one. Both onAttach overloads build the context first and
 * then call inject, which checks a flag so that repeated attaches inject only once.
 */
package com.lanvedor.bizgallerypicker.view.fragment;

import app.core.ArrayFactory;
import app.core.ActivityStoreOwner;
import core.ViewModelProviderFactory;
import core.Helpers;
import app.core.FutureFactory;
import app.core.ContextChecker;
import app.core.AppComponent;
import app.core.ViewFactory;
import app.core.ActivityFragmentComponentImpl;
import core.FragmentGeneratedInjector;
import core.ViewModelFactoryWrapper;
import app.core.ContextUnwrapper;
import app.core.GeneratedComponentOwner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.adscreation.lwi.ui.mediaselector.Hilt_MultiSourcePickerFragment;
import com.lanvedor.adscreation.lwi.ui.mediaselector.MultiSourcePickerFragment;

public abstract class Hilt_GridMediaPickerFragment extends ActivityStoreOwner implements GeneratedComponentOwner {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a holder fully published
     * by another thread.
     */
    public volatile ContextUnwrapper componentManager;
    /**
     * Built on the first attach or getContext call and reused afterwards. Nothing here clears it,
     * so later attaches keep the first wrapper.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = ArrayFactory.newLock();
    public boolean injected = false;


    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once the holder exists, and the
        // inner check stops two threads that both saw null from each building a holder.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ViewFactory.newViewHolderWrapper(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }



    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FutureFactory.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextChecker.shouldDisableGetContextFix(super.getContext());
        }
    }



    @Override
    public Context getContext() {
        // disableGetContextFix stays false until initializeComponentContext has run, so before the
        // first attach, while the host context is still null, this returns null instead of
        // building a wrapper around no context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return Helpers.withContext(layoutInflater, this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On a re-attach the wrapper already exists. The check passes only if that wrapper unwraps
        // to this same activity, and Helpers.checkState receives false when the fragment comes
        // back under a different one.
        boolean isContextWrapper = contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity;
        Helpers.checkState(isContextWrapper);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // When this object is a Hilt_MultiSourcePickerFragment, that type's injected flag is used
        // and two extra analytics fields are filled. Otherwise this class's own flag is used and
        // only the four media fields are set.
        if (this instanceof Hilt_MultiSourcePickerFragment) {
            Hilt_MultiSourcePickerFragment fragment = (Hilt_MultiSourcePickerFragment) this;
            if (!fragment.injected) {
                // The flag is set before the dependencies are resolved, so every later onAttach
                // skips this block.
                fragment.injected = true;
                FragmentGeneratedInjector injector
                        = (FragmentGeneratedInjector) fragment.generatedComponent();
                ActivityFragmentComponentImpl activityImpl = (ActivityFragmentComponentImpl) injector;
                MultiSourcePickerFragment f = (MultiSourcePickerFragment) fragment;
                AppComponent activityComponent = activityImpl.activityCImpl;
                f.mediaRepository = AppComponent.getMediaRepository(activityComponent);
                f.mediaLoaderFactory = activityImpl.getMediaLoaderFactory();
                f.mediaPipeline = AppComponent.getMediaPipeline(activityComponent);
                f.mediaPreferences = AppComponent.getMediaPreferences(activityComponent);
                f.analytics = activityImpl.getAnalytics();
                f.analyticsLogger = activityComponent.getAnalyticsLogger();
            }
        } else if (!injected) {
            injected = true;
            FragmentGeneratedInjector injector
                    = (FragmentGeneratedInjector) generatedComponent();
            ActivityFragmentComponentImpl activityImpl = (ActivityFragmentComponentImpl) injector;
            GridMediaPickerFragment f = (GridMediaPickerFragment) this;
            AppComponent activityComponent = activityImpl.activityCImpl;
            f.mediaRepository = AppComponent.getMediaRepository(activityComponent);
            f.mediaLoaderFactory = activityImpl.getMediaLoaderFactory();
            f.mediaPipeline = AppComponent.getMediaPipeline(activityComponent);
            f.mediaPreferences = AppComponent.getMediaPreferences(activityComponent);
        }
    }
    @Override
    public ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
