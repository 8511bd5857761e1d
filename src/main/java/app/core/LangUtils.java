package app.core;

/** Small string and value helpers of the ads rows. */
public final class LangUtils {
    private LangUtils() {
    }

    /** A builder holding the text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** The builder's text followed by the suffix. */
    public static String appendAndBuild(Object suffix, StringBuilder builder) {
        return builder.append(suffix).toString();
    }

    /** The separator and the text, written into the builder. */
    public static String concat(String separator, Object text, StringBuilder builder) {
        return builder.append(separator).append(text).toString();
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    /** Puts the number into the arguments at the index. */
    public static void setLong(Object[] args, int index, long value) {
        args[index] = value;
    }
}
