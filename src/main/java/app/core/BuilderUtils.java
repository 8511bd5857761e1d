package app.core;

/** String builder helpers the app's code calls. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** The builder's text as a String. */
    public static String asString(StringBuilder builder) {
        return builder.toString();
    }
}
