package app.core;

/**
 * Errors whose message is the text built so far followed by a suffix.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static IllegalStateException buildError(String suffix, StringBuilder builder) {
        return new IllegalStateException(builder.append(suffix).toString());
    }
}
