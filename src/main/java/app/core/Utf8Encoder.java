/*
 * Turns text into UTF-8 bytes; a null text throws NullPointerException.
 */
package app.core;

import java.nio.charset.StandardCharsets;

/**
 * Encodes text as UTF-8.
 */
public final class Utf8Encoder {
    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
