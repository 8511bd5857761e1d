package app.core;

/** Builds the exceptions the app's code throws. */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    /** The error a Kotlin {@code when} throws when no branch matches the value. */
    public static RuntimeException unsupported() {
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** The error a Kotlin {@code when} throws when no branch matches the value. */
    public static RuntimeException create() {
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** A plain exception with the message. */
    public static Exception create(String message) {
        return new Exception(message);
    }

    /** The error a Kotlin {@code when} throws when no branch matches the value. */
    public static RuntimeException createException() {
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** The error a Kotlin {@code when} throws when no branch matches the value. */
    public static RuntimeException createUnknown() {
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** A plain exception with the message. */
    public static Exception message(String message) {
        return new Exception(message);
    }

    /** A plain exception with the message. */
    public static Exception newException(String message) {
        return new Exception(message);
    }

    /** The error a Kotlin {@code when} throws when no branch matches the value. */
    public static RuntimeException noWhenBranchMatched() {
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** The text as a double, or null when it is not a number (Kotlin's toDoubleOrNull). */
    public static Double parseDouble(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }

    /**
     * The result of a suspending call that returns Unit: the suspension marker when the call
     * suspended, Unit otherwise.
     */
    public static Object toResult(Object result) {
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
