package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Byte and digest helpers the app's code calls. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** A new SHA-256 message digest. */
    public static MessageDigest sha256Digest() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value as the type the caller assigns it to (an unchecked cast). */
    @SuppressWarnings("unchecked")
    public static <T> T castTo(Object value) {
        return (T) value;
    }
}
