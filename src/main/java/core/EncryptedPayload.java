package core;

import android.util.Base64;

/** Sealed data with the nonce it was sealed with; encoded as two Base64 parts. */
public final class EncryptedPayload {
    public final byte[] iv;
    public final byte[] data;

    public EncryptedPayload(byte[] iv, byte[] data) {
        this.iv = iv;
        this.data = data;
    }

    public String encode() {
        return Base64.encodeToString(iv, Base64.NO_WRAP) + ":" + Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
