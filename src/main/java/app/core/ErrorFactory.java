package app.core;

/** Builds the exceptions the app's code throws. */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    /** The error a Kotlin {@code when} throws when no branch matches the value. */
    public static RuntimeException unsupported() {
        return new kotlin.NoWhenBranchMatchedException();
    }
}
