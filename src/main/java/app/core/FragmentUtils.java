package app.core;

import androidx.fragment.app.Fragment;

/**
 * Component lookup and dialog building of the app's dialog fragments.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static ActivityComponentBase generatedComponent(Fragment fragment) {
        return ActivityComponentProvider.fragmentComponent(fragment);
    }

    public static DialogBuilder createDialogBuilder(Fragment fragment) {
        return new DialogBuilder(fragment.requireContext());
    }
}
