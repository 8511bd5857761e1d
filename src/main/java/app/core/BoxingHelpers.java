/*
 * Wraps an int in an Integer by autoboxing.
 */
package app.core;

/** Boxes primitive values. */
public final class BoxingHelpers {
    private BoxingHelpers() {
    }

    public static Integer fromInt(int value) {
        return value;
    }
}
