package app.core;

/** Conversions between numbers and flags and format arguments. */
public final class Primitives {
    private Primitives() {
    }

    /** A positive number means on. */
    public static boolean asFlag(int value) {
        return value > 0;
    }

    public static void putInt(Object[] args, int value) {
        args[0] = value;
    }
}
