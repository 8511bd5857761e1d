package app.core;

/** Appends text to a log line, and ends a waiting caller with a failure. */
public final class CallbackNotifier {
    private CallbackNotifier() {
    }

    public static StringBuilder appendText(String text, StringBuilder builder) {
        return builder.append(text);
    }

    /** Resumes the consumer with the failure, as a coroutine's failed result. */
    public static void notifyFailure(Exception failure, Consumer consumer) {
        consumer.resumeWith(kotlin.ResultKt.createFailure(failure));
    }
}
