package app.core;

import android.content.Context;

/** Formats a string resource with arguments, one of them put in first. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(Context context, Object value, Object[] args, int index, int resId) {
        args[index] = value;
        return context.getString(resId, args);
    }
}
