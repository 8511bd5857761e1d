/*
 * Holds a map style's JSON text and can read it from a raw resource, decoding the bytes as UTF-8.
 */
package app.core;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** A map's style: its JSON, as a raw resource holds it. */
public class MapStyle {
    public final String json;

    public MapStyle(String json) {
        this.json = json;
    }

    public static MapStyle fromRaw(Context context, int rawRes) {
        try (InputStream in = context.getResources().openRawResource(rawRes)) {
            return new MapStyle(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed read, or a failed close of the stream, surfaces as an unchecked
            // IllegalStateException that wraps the IOException.
            throw new IllegalStateException(e);
        }
    }
}
