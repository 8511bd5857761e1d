package app.core;

import androidx.lifecycle.ViewModelProvider;

/**
 * View-model lookups of an activity.
 */
public class FileUtil {
    /**
     * The activity's view-model provider, backed by its default (injecting) factory.
     */
    public static ViewModelProvider getProvider(FragmentActivityBase activity) {
        return new ViewModelProvider(activity);
    }

    /** The view-model provider of the activity, as getProvider. */
    public static ViewModelProvider getViewModelProvider(FragmentActivityBase activity) {
        return getProvider(activity);
    }

    /** The view-model provider of the activity, with the app's view-model factory. */
    public static ViewModelProvider forActivity(FragmentActivityBase activity) {
        return getProvider(activity);
    }

    /** The view-model provider of the activity's store, with the activity's default factory. */
    public static androidx.lifecycle.ViewModelProvider viewModelProvider(androidx.activity.ComponentActivity activity) {
        return new androidx.lifecycle.ViewModelProvider(activity);
    }

    /** The view-model provider of the owner's own store (a fragment's, not its activity's). */
    public static PairHelper viewModelProviderOf(androidx.lifecycle.ViewModelStoreOwner owner) {
        return new PairHelper(owner);
    }

    /** The list's size. */
    public static long sizeOf(java.util.List list) {
        return list.size();
    }

    /**
     * The view-model provider of the fragment's own store, making view models with the running
     * application (androidx's shared default factory keeps the first application it was given).
     */
    public static ViewModelProvider of(androidx.fragment.app.Fragment fragment) {
        return new ViewModelProvider(fragment, new ViewModelProvider.AndroidViewModelFactory(fragment.requireActivity().getApplication()));
    }
}
