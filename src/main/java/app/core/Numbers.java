package app.core;

/** Number helpers the app's code calls. */
public final class Numbers {
    private Numbers() {
    }

    public static Integer boxedThirteen() {
        return 13;
    }

    public static long toLong(Object value) {
        return ((Number) value).longValue();
    }
}
