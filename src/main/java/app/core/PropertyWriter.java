/*
 * Puts named values into the wrapped JSONObject; writeValue does nothing but delegate to
 * writeField.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the fields of one JSON object of a request.
 */
public class PropertyWriter {
    public final JSONObject json;

    public PropertyWriter(JSONObject json) {
        this.json = json;
    }

    public static void writeField(PropertyWriter writer, String name, Object value) {
        try {
            writer.json.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void writeValue(PropertyWriter writer, String name, Object value) {
        writeField(writer, name, value);
    }
}
