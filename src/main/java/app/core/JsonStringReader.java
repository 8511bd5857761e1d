package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a string field of a response. */
public final class JsonStringReader {
    /** The string under the name; a missing or null one is null, or a JSONException when required. */
    public static String readString(String name, JSONObject json, boolean required) throws JSONException {
        if (json.isNull(name)) {
            if (required) {
                throw new JSONException("Required field " + name + " was null");
            }
            return null;
        }
        return json.getString(name);
    }
}
