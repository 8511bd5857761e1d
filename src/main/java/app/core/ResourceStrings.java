package app.core;

import android.content.Context;

/**
 * Formats string resources.
 */
public final class ResourceStrings {
    /** The string with the arguments, the value put at the index first. */
    public static String formatWithArg(Context context, Object value, Object[] args, int index, int stringRes) {
        args[index] = value;
        return context.getString(stringRes, args);
    }

    /** The formatter of the strings whose text a prop picks from an array. */
    public static final ResourceStrings formatter = new ResourceStrings();

    /** The array's string that the texts' variant (prop 4248) picks, with the arguments. */
    public String getString(android.content.res.Resources resources, Dispatcher featureFlags, Object[] args, int arrayRes) {
        String[] texts = resources.getStringArray(arrayRes);
        return String.format(texts[Math.min(featureFlags.getInt(4248), texts.length - 1)], args);
    }

    /** The string resource's text. */
    public static String get(android.content.res.Resources resources, int id) {
        return resources.getString(id);
    }
}
