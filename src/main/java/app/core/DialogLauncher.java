package app.core;

/**
 * A dialog prepared on its builder, shown when its button is tapped (ClickDispatcher 30).
 */
public class DialogLauncher {
    public final DialogBuilder builder;

    public DialogLauncher(DialogBuilder builder) {
        this.builder = builder;
    }

    /** Shows the prepared dialog. */
    public static void show(DialogLauncher dialog) {
        dialog.builder.show();
    }
}
