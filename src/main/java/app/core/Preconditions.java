package app.core;

/** Precondition checks the app's code calls. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Returns the value; throws a NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
