package app.core;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** The owner of a view's view models: the fragment that shows the view, else its activity. */
public final class ViewOwnerResolver {
    private ViewOwnerResolver() {
    }

    public static ViewModelOwner resolve(View view) {
        try {
            return FragmentManager.findFragment(view)::getViewModelStore;
        } catch (IllegalStateException notInAFragment) {
            return ((FragmentActivity) ContextUnwrapper.unwrap(view.getContext()))::getViewModelStore;
        }
    }
}
