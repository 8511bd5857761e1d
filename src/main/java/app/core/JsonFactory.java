package app.core;

import org.json.JSONObject;

/**
 * Makes JSON objects for requests.
 */
public final class JsonFactory {
    public static JSONObject newObject() {
        return new JSONObject();
    }
}
