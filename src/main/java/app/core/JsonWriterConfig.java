package app.core;

import java.io.IOException;

/**
 * How values are written as JSON: whether map entries with a null value are left out, which keys
 * are quoted and how string text is escaped.
 */
public class JsonWriterConfig {
    /** Strict JSON: null values kept, every key quoted, standard escapes. */
    public static final JsonWriterConfig DEFAULT = new JsonWriterConfig(false, JsonKeyQuoter.ALWAYS, JsonEscaper.STANDARD);

    public final boolean skipNulls;
    public final JsonKeyQuoter keyQuoter;
    public final JsonEscaper escaper;

    public JsonWriterConfig(boolean skipNulls, JsonKeyQuoter keyQuoter, JsonEscaper escaper) {
        this.skipNulls = skipNulls;
        this.keyQuoter = keyQuoter;
        this.escaper = escaper;
    }

    /** Writes the string inside quotes with its text escaped; a null string is written as null. */
    public void writeString(Appendable appendable, String value) throws IOException {
        if (value == null) {
            appendable.append("null");
            return;
        }
        appendable.append('"');
        escaper.escape(appendable, value);
        appendable.append('"');
    }
}
