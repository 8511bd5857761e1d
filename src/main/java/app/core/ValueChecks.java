package app.core;

/** Whether a value is there. */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static boolean isPresent(Object value) {
        return value != null;
    }
}
