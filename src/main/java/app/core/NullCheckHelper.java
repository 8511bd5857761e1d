package app.core;

/** Null checks, equality and validation helpers the app's code calls. */
public final class NullCheckHelper {
    private NullCheckHelper() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws a NullPointerException when either of the two values is null. */
    public static void validate(Object first, Object second) {
        if (first == null || second == null) {
            throw new NullPointerException("Values must not be null");
        }
    }

    /** Throws a NullPointerException when the window or its host activity is null. */
    public static void checkWindow(Object window, Object host) {
        if (window == null || host == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + (window == null ? "window" : "host"));
        }
    }

    /** The error Kotlin throws when a lateinit property is read before it is set. */
    public static kotlin.UninitializedPropertyAccessException createNullCheckException(String propertyName) {
        return ActivityUtils.lateinitError(propertyName);
    }

    /** The app's default shared preferences, the file the settings screens read and write. */
    public static android.content.SharedPreferences getPreferences(android.content.Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE);
    }

    /**
     * The plural text for the count, with the given number of format arguments, each the count;
     * for example 1 argument and a count of 3 gives the form for 3 filled with "3".
     */
    public static String getQuantityString(android.content.res.Resources resources, int formatArgumentCount, int count, int pluralsId) {
        Object[] formatArguments = new Object[formatArgumentCount];
        java.util.Arrays.fill(formatArguments, count);
        return resources.getQuantityString(pluralsId, count, formatArguments);
    }

    /** The error Kotlin throws when a lateinit property is read before it is set. */
    public static kotlin.UninitializedPropertyAccessException lateInitError(String propertyName) {
        return ActivityUtils.lateinitError(propertyName);
    }

    /** The error Kotlin throws when a lateinit property is read before it is set. */
    public static kotlin.UninitializedPropertyAccessException missingField(String propertyName) {
        return ActivityUtils.lateinitError(propertyName);
    }

    /** The error Kotlin throws when a lateinit view property is read before it is set. */
    public static kotlin.UninitializedPropertyAccessException missingView(String propertyName) {
        return ActivityUtils.lateinitError(propertyName);
    }

    /** The error Kotlin throws when a lateinit property is read before it is set. */
    public static kotlin.UninitializedPropertyAccessException nullArgumentError(String propertyName) {
        return ActivityUtils.lateinitError(propertyName);
    }

    /** Stores the long under the key and applies the edit. */
    public static void putLong(android.content.SharedPreferences.Editor editor, String key, long value) {
        editor.putLong(key, value).apply();
    }

    /** The constraints of a job that talks to a server: it runs only while the device is online. */
    public static WorkConstraints newConstraints() {
        return new WorkConstraints(true);
    }

    /** The value as it is; null stays null. */
    public static Object unwrap(Object value) {
        return value;
    }

    /** Logs that the chat's quick-action bar was opened or collapsed, under the chat session's id. */
    public static void logActionBarToggle(Object chatSessionId, String chatJid, boolean open) {
        android.util.Log.i("QuickActionBar", chatSessionId + " " + chatJid + (open ? " opened" : " collapsed"));
    }
}
