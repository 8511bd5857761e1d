package app.core;

/** Null checks on constructor arguments and on values taken from providers. */
public final class Guards {
    private Guards() {
    }

    /** Throws a NullPointerException when the argument at the given position is null. */
    public static void checkFlag(Object value, int parameterIndex) {
        Checks2.checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when a value a provider gave is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("A provided value is null");
        }
    }
}
