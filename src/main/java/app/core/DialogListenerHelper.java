package app.core;

/**
 * The dismissing buttons of the app's dialogs.
 */
public final class DialogListenerHelper {
    private DialogListenerHelper() {
    }

    /** A negative button that closes the dialog. */
    public static void addNegativeButton(DialogBuilder builder, int kind, int labelRes) {
        builder.setNegativeButton(labelRes, (dialog, which) -> dialog.dismiss());
    }
}
