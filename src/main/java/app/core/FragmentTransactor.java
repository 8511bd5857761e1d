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
}
