package app.core;

import android.content.Context;

/**
 * Formats a string resource with one argument put at the index of the arguments.
 */
public class WMediaPickerFragment {
    public static String formatString(Context context, String value, Object[] formatArgs, int index, int stringRes) {
        formatArgs[index] = value;
        return context.getString(stringRes, formatArgs);
    }
}
