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
}
