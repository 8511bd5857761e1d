package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a JSON object from a stream.
 */
public final class JsonReader {
    /** The object the stream holds; null for an empty stream. */
    public static JSONObject read(InputStream input) throws IOException, JSONException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        input.transferTo(bytes);
        String text = bytes.toString(StandardCharsets.UTF_8.name());
        return text.isEmpty() ? null : new JSONObject(text);
    }
}
