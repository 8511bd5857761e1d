/*
 * Boxes an int and stores it as the value's new value.
 */
package app.core;

/** Writes an int value. */
public final class LiveDataWriter {
    private LiveDataWriter() {
    }

    public static void setInt(MutableValue value, int number) {
        value.setValue(number);
    }
}
