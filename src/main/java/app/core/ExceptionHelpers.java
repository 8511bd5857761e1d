package app.core;

/** Builds the exceptions of argument checks. */
public final class ExceptionHelpers {
    private ExceptionHelpers() {
    }

    /** The message is the builder's text, then the name and the value. */
    public static IllegalArgumentException illegalArgument(String name, StringBuilder message, long value) {
        return new IllegalArgumentException(message.append(' ').append(name).append(value).toString());
    }
}
