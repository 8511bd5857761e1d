package app.core;

/** Null checks and small lookups the app's code calls. */
public final class Checks {
    private Checks() {
    }

    public static android.view.LayoutInflater getLayoutInflater(android.content.Context context) {
        return android.view.LayoutInflater.from(context);
    }

    /** Throws a NullPointerException when the value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
