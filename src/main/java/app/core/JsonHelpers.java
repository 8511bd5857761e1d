package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers that fill request objects.
 */
public final class JsonHelpers {
    /** Puts the value under the key into the target and returns a new, empty object. */
    public static JSONObject putAndCreate(Object value, String key, JSONObject target) throws JSONException {
        target.put(key, value);
        return new JSONObject();
    }
}
