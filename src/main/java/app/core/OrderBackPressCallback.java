package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The back press of an order fragment (kind 2): it leaves the fragment's step, or the screen when
 * the step is its first.
 */
public class OrderBackPressCallback extends BackPressCallback {
    public final Fragment fragment;
    public final int kind;

    public OrderBackPressCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        FragmentManager manager = fragment.getParentFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            fragment.requireActivity().finish();
        }
    }
}
