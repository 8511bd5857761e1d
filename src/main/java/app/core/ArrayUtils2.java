package app.core;

import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

/** View lookup, string formatting, JSON and encoding helpers the app's code calls. */
public final class ArrayUtils2 {
    private ArrayUtils2() {
    }

    /**
     * Puts the value under the key into the input object and returns a new, empty object for the
     * request variables that the input is then nested in.
     */
    public static JSONObject buildInput(String value, String key, JSONObject input) throws JSONException {
        input.put(key, value);
        return new JSONObject();
    }

    /** The text view with the given id inside the view. */
    public static TextView findTextView(View view, int id) {
        return (TextView) view.findViewById(id);
    }

    /** Puts the argument into the slot of the format arguments and returns the string resource formatted with them. */
    public static String formatString(Context context, Object argument, Object[] formatArgs, int index, int stringRes) {
        formatArgs[index] = argument;
        return context.getString(stringRes, formatArgs);
    }

    /** Puts the argument into the slot of the format arguments and returns the string resource formatted with them. */
    public static String getFormattedString(Context context, Object argument, Object[] formatArgs, int index, int stringRes) {
        formatArgs[index] = argument;
        return context.getString(stringRes, formatArgs);
    }

    /** Returns the next element of an iterator, cast to the type the caller holds. */
    @SuppressWarnings("unchecked")
    public static <T> T nextContact(Iterator iterator) {
        return (T) iterator.next();
    }

    /** Encodes the bytes (a file's SHA-256 hash) in Base64 with the given android.util.Base64 flags (2 = NO_WRAP). */
    public static String toHex(byte[] bytes, int flags) {
        return Base64.encodeToString(bytes, flags);
    }

    /** The funnel event type of a shown ads screen. */
    public static Integer defaultEventType() {
        return 2;
    }

    /** The status an ads action logs when it has none: null. */
    public static Integer defaultStatus() {
        return null;
    }

    /** The number of media an ad made from a catalog product starts with. */
    public static Integer maxCount() {
        return 1;
    }
}
