/*
 * Fills the loader's collaborators on the first attach only, and reroutes the view callbacks to
 * overloads that take the saved state first, which subclasses override.
 */
package com.lanvedor.adscreation.lwi.ui.settings.fasttrack;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.ActivityNavigator;
import app.core.MultiItemsAdPreviewFactory;
import app.core.NuxPreviewFactory;

import com.lanvedor.base.WaFragment;

/**
 * Base of EducativeLoaderFragment: injects its fields once, on attach, and hands the view
 * callbacks to it with the saved state first.
 */
public abstract class Hilt_EducativeLoaderFragment extends WaFragment {
    /**
     * Set on the first attach, so a later attach of the same instance keeps the fields already
     * given.
     */
    public boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            EducativeLoaderFragment fragment = (EducativeLoaderFragment) this;
            fragment.handler = new ActivityNavigator(requireActivity());
            fragment.adNuxPreviewFactory = new NuxPreviewFactory();
            fragment.multiItemsAdPreviewFactory = new MultiItemsAdPreviewFactory();
        }
    }

    /**
     * Final, so subclasses override the reordered overload instead; its default returns null,
     * which leaves the fragment without a view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(savedInstanceState, inflater, container);
    }

    public View onCreateView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class's callback runs before the subclass's overload.
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(savedInstanceState, view);
    }

    public void onViewCreated(Bundle savedInstanceState, View view) {
    }
}
