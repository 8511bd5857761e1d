package app.core;

import java.io.IOException;
import java.util.Arrays;

/** Writes any value as JSON text with the writer the default writer table picks for its class. */
public final class JsonWriters {
    private JsonWriters() {
    }

    /** Writes null as null, object arrays as JSON arrays, and every other value with its class's writer. */
    public static void writeValue(Appendable appendable, Object value, JsonWriterConfig config) throws IOException {
        if (value == null) {
            appendable.append("null");
            return;
        }
        if (value instanceof Object[]) {
            new JsonValueWriter(4).write(appendable, Arrays.asList((Object[]) value), config);
            return;
        }
        NumberWriterOptions.DEFAULT.getWriter(value.getClass()).write(appendable, value, config);
    }
}
