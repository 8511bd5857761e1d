package core;

/**
 * Encrypts the app's private files: the cipher and the alias of the key they are sealed with.
 */
public final class Crypto {
    public final CryptoCipher cipher;
    private final String keyAlias;

    public Crypto(CryptoCipher cipher, String keyAlias) {
        this.cipher = cipher;
        this.keyAlias = keyAlias;
    }

    public String keyAlias() {
        return keyAlias;
    }
}
