package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Base of the ads' dialog screens (appeals, page login and consent): the view callbacks under the
 * parameter order these screens write them (the saved state first), and the manager and host
 * helpers they call.
 */
public class AdsDialogFragment extends DialogFragment {
    /** The dialog's lifecycle, as its performance markers bind to it. */
    public final Lifecycle lifecycleRegistry = getLifecycle();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(savedInstanceState, inflater, container);
    }

    public View onCreateView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(savedInstanceState, view);
    }

    public void onViewCreated(Bundle savedInstanceState, View view) {
    }

    public void setArgs(Bundle arguments) {
        setArguments(arguments);
    }

    public FragmentManagerHolder getParentManager() {
        return new FragmentManagerHolder(getParentFragmentManager());
    }

    public FragmentManagerHolder getChildManager() {
        return new FragmentManagerHolder(getChildFragmentManager());
    }

    public LifecycleOwner getViewOwner() {
        return getViewLifecycleOwner();
    }

    public boolean isAttached() {
        return isAdded();
    }

    public Context requireHostContext() {
        return requireContext();
    }

    public Context ensureContext() {
        return requireContext();
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    /** Shows the dialog in the manager. */
    public void show(FragmentManagerHolder manager, String tag) {
        show(manager.fragmentManager, tag);
    }
}
