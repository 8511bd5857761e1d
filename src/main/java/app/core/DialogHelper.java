package app.core;

import android.app.Activity;

/**
 * Fills the app's confirmation dialogs.
 */
public class DialogHelper {
    /**
     * The message and a cancelling negative button; kind names the dialog for the log.
     */
    public static void setupDialog(Activity activity, DialogBuilder builder, int kind, int messageRes) {
        builder.setMessage(messageRes);
        builder.setNegativeButton(android.R.string.cancel, null);
    }

    /** Builds the dialog and shows it. */
    public static void show(DialogBuilder builder) {
        builder.show();
    }
}
