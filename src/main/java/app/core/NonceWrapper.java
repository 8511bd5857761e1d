package app.core;

/**
 * The nonce the server gave for a right code.
 */
public class NonceWrapper {
    public final VerifyNonceResponse.Data data;

    public NonceWrapper(VerifyNonceResponse.Data data) {
        this.data = data;
    }
}
