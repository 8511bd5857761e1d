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

    /** The string under the name; throws a JSONException when the field is missing. */
    public static String getString(String name, JSONObject json) throws JSONException {
        return json.getString(name);
    }

    /** The string under the name, or the default when the field is missing or null. */
    public static String optString(String name, String defaultValue, JSONObject json) {
        return getStringOrDefault(name, defaultValue, json);
    }

    /** The number under the name; throws a JSONException when the field is missing. */
    public static long requireLong(String name, JSONObject json) throws JSONException {
        return json.getLong(name);
    }

    /** The same as {@link #getStringOrDefault}, under the name the GraphQL client calls. */
    public static String read(String name, String defaultValue, JSONObject json) {
        return getStringOrDefault(name, defaultValue, json);
    }

    /** The field's string value; a missing field throws. */
    public static String readString(String name, JSONObject json) throws JSONException {
        return json.getString(name);
    }

    public static long getLong(String name, JSONObject json) throws JSONException {
        return json.getLong(name);
    }
}
