package app.core;

/** The e-mail a Google account gave the ad account, kept in the onboarding store as a verified code's nonce is. */
public class NonceData extends VerifyNonceResponse.Data {
    public NonceData(String email) {
        super(email);
    }
}
