package app.core;

/** Checks of arguments. */
public final class Argument {
    private Argument() {
    }

    /** The value, which must not be null (else the message is thrown). */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
