package app.core;

/**
 * Shows short alert messages.
 */
public final class AlertHelper {
    /** Shows the message with an OK button. */
    public static void showMessage(DialogBuilder builder, int messageRes) {
        builder.setMessage(messageRes);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.show();
    }
}
