package app.core;

import androidx.lifecycle.LifecycleOwner;

/** Base of the app's fragments that reach their activity, view lifecycle and view models. */
public class ActivityStoreOwner extends ViewOwner {
    public ActivityStoreOwner() {
        super();
    }

    /** The fragment manager of the activity the fragment is in. */
    public androidx.fragment.app.FragmentManager getSupportFragmentManager() {
        return requireActivity().getSupportFragmentManager();
    }

    /** The lifecycle of the fragment's view; only valid between onCreateView and onDestroyView. */
    public LifecycleOwner getLifecycleOwner() {
        return getViewLifecycleOwner();
    }
}
