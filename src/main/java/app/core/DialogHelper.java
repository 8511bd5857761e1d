package app.core;

import android.app.Activity;

/**
 * Fills the app's confirmation dialogs.
 */
public class DialogHelper {
    /** The dialog a tap shows (ClickDispatcher 29); null for the statics' callers. */
    public DialogBuilder builder;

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

    /** Shows the helper's prepared dialog. */
    public static void show(DialogHelper helper) {
        helper.builder.show();
    }

    /** The link preview's remove button (kind 35): the row's preview is hidden. */
    public static void addPositiveButton(DialogBuilder builder, StatusRowData data, MediaInfo holder, int kind, int labelRes) {
        builder.setPositiveButton(labelRes, (dialog, which) -> holder.itemView.setVisibility(android.view.View.GONE));
    }
}
