package app.core;

/** Empty format argument arrays of one and two places. */
public final class ArgArrays {
    private ArgArrays() {
    }

    public static Object[] ofOne() {
        return new Object[1];
    }

    public static Object[] ofTwo() {
        return new Object[2];
    }
}
