package X;

import android.content.Context;

/** Formats a string resource with arguments. */
public final class StringResources {
    private StringResources() {
    }

    /** The string with the value put at the index of the other arguments. */
    public static String formatWithArgs(Context context, String value, Object[] args, int index, int resId) {
        args[index] = value;
        return context.getString(resId, args);
    }
}
