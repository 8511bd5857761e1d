package app.core;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View-model and view lookups of the collection screens.
 */
public final class ViewModelFactoryHelper {
    private ViewModelFactoryHelper() {
    }

    /** The owner's view-model provider that makes view models with the factory. */
    public static ViewModelProvider newPairHelper(ViewModelProvider.Factory factory, ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, factory);
    }

    public static RecyclerView findRecyclerView(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
