package core;

import java.nio.charset.Charset;

/** The charset of encoded payloads, and a string's bytes in it. */
public final class Encodings {
    public static final Charset CHARSET = Charsets.DEFAULT;

    private Encodings() {
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(CHARSET);
    }
}
