package app.core;

/**
 * The nonce the server gave for a right code.
 */
public class NonceWrapper {
    public final VerifyNonceResponse.Data data;

    public NonceWrapper(VerifyNonceResponse.Data data) {
        this.data = data;
    }

    /** The nonce (or the e-mail) kept, as the onboarding store's value reads it. */
    @Override
    public String toString() {
        return data == null ? null : data.value;
    }
}
