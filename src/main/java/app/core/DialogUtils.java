package app.core;

/**
 * A dialog prepared on its builder, shown when its button is tapped (ClickDispatcher 28).
 */
public class DialogUtils {
    public final DialogBuilder builder;

    public DialogUtils(DialogBuilder builder) {
        this.builder = builder;
    }

    /** Shows the prepared dialog. */
    public static void show(DialogUtils dialog) {
        createAndShow(dialog.builder);
    }

    /** Builds the dialog and shows it. */
    public static void createAndShow(DialogBuilder builder) {
        builder.show();
    }
}
