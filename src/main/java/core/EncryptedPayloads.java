package core;

import android.util.Base64;

/** Reads encoded payloads back. */
public final class EncryptedPayloads {
    private EncryptedPayloads() {
    }

    /** The payload of the encoded text, or null when the text is not one. */
    public static EncryptedPayload decode(String encoded) {
        String[] parts = encoded.trim().split(":");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new EncryptedPayload(Base64.decode(parts[0], Base64.NO_WRAP), Base64.decode(parts[1], Base64.NO_WRAP));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
