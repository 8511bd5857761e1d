package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the JSON variables of the ads requests. */
public final class JsonBuilder {
    private JsonBuilder() {
    }

    /** Puts the value under the name into the object and returns the object. */
    public static JSONObject put(Object value, String name, JSONObject object) throws JSONException {
        return object.put(name, value);
    }
}
