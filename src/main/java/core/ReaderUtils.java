/*
 * Copies the rest of a Reader into a StringWriter with transferTo and returns it as one string,
 * leaving the reader open.
 */
package core;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

/** Reads a reader's whole text. */
public final class ReaderUtils {
    private ReaderUtils() {
    }

    public static String readText(Reader reader) throws IOException {
        StringWriter text = new StringWriter();
        reader.transferTo(text);
        return text.toString();
    }
}
