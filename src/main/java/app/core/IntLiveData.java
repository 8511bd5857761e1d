/*
 * Reads a MutableValue's current value as an int, giving 0 while it holds null.
 */
package app.core;

/** Reads an int value. */
public final class IntLiveData {
    private IntLiveData() {
    }

    public static int valueOf(MutableValue value) {
        Object current = value.getValue();
        return current == null ? 0 : (Integer) current;
    }
}
