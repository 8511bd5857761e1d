package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The view models of a fragment's host activity, shared with the activity's other fragments.
 */
public final class ActivityViewModels {
    private ActivityViewModels() {
    }

    public static ViewModelProvider of(Fragment fragment) {
        return new ViewModelProvider(fragment.requireActivity());
    }
}
