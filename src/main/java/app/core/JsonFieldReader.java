package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads single fields of a JSON response.
 */
public class JsonFieldReader {
    /** The string under the name, or the default when the field is missing or null. */
    public static String getStringOrDefault(String name, String defaultValue, JSONObject json) {
        if (json.isNull(name)) {
            return defaultValue;
        }
        return json.optString(name, defaultValue);
    }

    /** The string under the name; throws a JSONException when the field is missing. */
    public static String requireString(String name, JSONObject json) throws JSONException {
        return json.getString(name);
    }
}
