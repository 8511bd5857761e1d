package app.core;

import java.io.IOException;

/** A value that writes its own JSON text, whatever the writer config. */
public interface JsonSerializable {
    void toJson(Appendable appendable) throws IOException;
}
