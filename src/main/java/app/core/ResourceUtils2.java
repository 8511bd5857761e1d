package app.core;

/** Helper bucket: statics the app's code calls under this name. */
public final class ResourceUtils2 {
    private ResourceUtils2() {
    }

    /** The array's elements as a list. */
    public static java.util.List toList(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }
}
