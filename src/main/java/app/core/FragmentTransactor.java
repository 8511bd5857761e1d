package app.core;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Fragment transactions the app's screens run. */
public final class FragmentTransactor {
    private FragmentTransactor() {
    }

    /** Shows the dialog in the manager, unless the manager already saved its state. */
    public static void showDialog(DialogFragment dialog, FragmentManager manager) {
        if (!manager.isStateSaved()) {
            dialog.show(manager, null);
        }
    }

    /** Adds the fragment to the manager under the tag, over the screen, and onto the back stack. */
    public static void addFragment(androidx.fragment.app.Fragment fragment, FragmentManager manager, String tag) {
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(manager, tag);
        } else {
            manager.beginTransaction().add(android.R.id.content, fragment, tag).addToBackStack(tag).commit();
        }
    }
}
