package app.core;

/** Checks of state the ads steps rely on. */
public final class StateChecks {
    private StateChecks() {
    }

    /** Fails when the value that must be there by now is not. */
    public static void ensureNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
    }
}
