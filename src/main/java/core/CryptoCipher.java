package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Seals and opens data with AES-GCM under a named key. The keys are made on first use and kept in
 * the app's private preferences "crypto_keys"; a payload that was changed does not open.
 */
public final class CryptoCipher {
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private final SharedPreferences keys;

    public CryptoCipher(Context context) {
        this.keys = context.getSharedPreferences("crypto_keys", Context.MODE_PRIVATE);
    }

    /** The sealed bytes, or null when the platform cannot encrypt. */
    public EncryptedPayload encrypt(String keyAlias, byte[] plain) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(keyAlias));
            return new EncryptedPayload(cipher.getIV(), cipher.doFinal(plain));
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /** The opened bytes, or null when the key is unknown or the payload was changed. */
    public byte[] decrypt(EncryptedPayload payload, String keyAlias) {
        if (!keys.contains(keyAlias)) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(keyAlias), new GCMParameterSpec(128, payload.iv));
            return cipher.doFinal(payload.data);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    private SecretKey key(String keyAlias) throws GeneralSecurityException {
        String stored = keys.getString(keyAlias, null);
        if (stored != null) {
            return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        keys.edit().putString(keyAlias, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).commit();
        return key;
    }
}
