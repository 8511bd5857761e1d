package app.core;

/** Appends text to a log line. */
public final class CallbackNotifier {
    private CallbackNotifier() {
    }

    public static StringBuilder appendText(String text, StringBuilder builder) {
        return builder.append(text);
    }
}
