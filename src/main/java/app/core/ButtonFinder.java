package app.core;

/**
 * Helper bucket: statics the app's code calls under this name.
 */
public final class ButtonFinder {
    private ButtonFinder() {
    }

    /** Whether the boxed value is true; null counts as false. */
    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
