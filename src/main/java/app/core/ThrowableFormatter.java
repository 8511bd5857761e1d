package app.core;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Writes an exception's stack trace as text.
 */
public final class ThrowableFormatter {
    public static String format(Throwable throwable) {
        StringWriter text = new StringWriter();
        throwable.printStackTrace(new PrintWriter(text));
        return text.toString();
    }
}
