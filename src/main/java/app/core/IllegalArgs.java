package app.core;

/** The errors of calls a class does not support. */
public final class IllegalArgs {
    private IllegalArgs() {
    }

    public static UnsupportedOperationException unsupported(String message) {
        return new UnsupportedOperationException(message);
    }
}
