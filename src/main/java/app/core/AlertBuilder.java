package app.core;

import androidx.appcompat.app.AlertDialog;

/** Finishes an error dialog of the ads screens: one OK button that closes it. */
public final class AlertBuilder {
    private AlertBuilder() {
    }

    public static void configure(AlertDialog.Builder dialog) {
        dialog.setPositiveButton(android.R.string.ok, null);
    }
}
