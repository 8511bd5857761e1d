package app.core;

/**
 * The code was right: the server's nonce comes with it.
 */
public final class VerifySuccessState extends CodeInputState {
    public final NonceWrapper nonce;

    public VerifySuccessState(NonceWrapper nonce) {
        this.nonce = nonce;
    }
}
