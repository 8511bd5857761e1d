/*
 * Hands out a fresh, empty org.json array on every call.
 */
package app.core;

import org.json.JSONArray;

/** Makes JSON arrays. */
public final class JsonArrayFactory {
    private JsonArrayFactory() {
    }

    public static JSONArray newArray() {
        return new JSONArray();
    }
}
