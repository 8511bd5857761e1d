package app.core;

import androidx.fragment.app.DialogFragment;

/**
 * Activity base with the account and the navigator the injector fills, and dialog helpers.
 */
public class BaseActivityWithAbProps extends BaseActivityHost {
    public AccountInfo accountInfo;

    /**
     * Shows the dialog unless the activity is already saving its state.
     */
    public void showDialogFragment(DialogFragment fragment) {
        showDialogFragment(fragment, null);
    }

    /** Shows the dialog under the tag unless the activity is already saving its state. */
    public void showDialogFragment(DialogFragment fragment, String tag) {
        if (!getSupportFragmentManager().isStateSaved()) {
            fragment.show(getSupportFragmentManager(), tag);
        }
    }

    /** Shows the dialog fragment. */
    public void showDialog(DialogFragment fragment) {
        showDialogFragment(fragment);
    }
}
