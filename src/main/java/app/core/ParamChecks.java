package app.core;

/**
 * Argument checks of the app's constructors and methods.
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    /**
     * Throws NullPointerException when the argument is null; position says which argument it is,
     * for the message.
     */
    public static void checkParameter(Object value, int position) {
        if (value == null) {
            throw new NullPointerException("Parameter " + position + " must not be null");
        }
    }
}
