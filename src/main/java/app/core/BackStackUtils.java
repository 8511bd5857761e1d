package app.core;

/** Reads a navigator's back stack. */
public final class BackStackUtils {
    private BackStackUtils() {
    }

    /** The pages of the back stack, in order. */
    public static java.util.List<String> getPages(java.util.List<String> backStack) {
        return backStack;
    }
}
