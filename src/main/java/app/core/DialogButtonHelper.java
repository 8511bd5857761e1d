package app.core;

import android.app.Activity;

/**
 * Adds the buttons the app's dialogs share.
 */
public class DialogButtonHelper {
    /**
     * Adds the positive button with the text; pressing it closes the dialog. The kind names the
     * button among the app's dialog buttons and changes nothing here.
     */
    public static void addButton(AlertDialogBuilder builder, Activity activity, int kind, int textResId) {
        builder.setPositiveButton(textResId, null);
    }
}
