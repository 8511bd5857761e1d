/*
 * Returns a string resource through the context, with no format arguments.
 */
package app.core;

import android.content.Context;

/**
 * String lookups.
 */
public class StringResolver {
    public static String getString(Context context, int stringRes) {
        return context.getString(stringRes);
    }
}
