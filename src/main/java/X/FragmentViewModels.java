package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The view models kept for one fragment, made by its activity's factory (the app's injecting one).
 */
public final class FragmentViewModels {
    private FragmentViewModels() {
    }

    public static ViewModelProvider of(Fragment fragment) {
        return new ViewModelProvider(fragment, fragment.requireActivity().getDefaultViewModelProviderFactory());
    }
}
