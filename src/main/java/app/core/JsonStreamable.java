package app.core;

import java.io.IOException;

/** A value that writes its own JSON text, formatted as the writer config says. */
public interface JsonStreamable {
    void writeJson(Appendable appendable, JsonWriterConfig config) throws IOException;
}
