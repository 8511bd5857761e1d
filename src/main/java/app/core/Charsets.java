package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The character sets the app encodes with.
 */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
