package app.core;

/** Small helpers the app's screens call. */
public final class ActivityToolbarUtils {
    private ActivityToolbarUtils() {
    }

    /** The value of a lazy property, made on first use. */
    public static Object resolve(Object lazyValue) {
        return ((kotlin.Lazy<?>) lazyValue).getValue();
    }
}
