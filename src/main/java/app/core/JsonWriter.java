package app.core;

import java.io.IOException;

/** Writes one kind of value as JSON text to an appendable, formatted as the config says. */
public interface JsonWriter {
    void write(Appendable appendable, Object value, JsonWriterConfig config) throws IOException;
}
