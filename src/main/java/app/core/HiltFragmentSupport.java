package app.core;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Helpers of the injected fragment bases.
 */
public final class HiltFragmentSupport {
    private HiltFragmentSupport() {
    }

    /**
     * An inflater bound to the fragment's component context.
     */
    public static LayoutInflater wrapLayoutInflater(LayoutInflater inflater, Fragment fragment) {
        return inflater.cloneInContext(ComponentContexts.create(inflater.getContext(), fragment));
    }

    /**
     * Fails when a fragment is attached to an activity other than the one its context was made on.
     */
    public static void checkState(boolean sameActivity) {
        if (!sameActivity) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
    }
}
