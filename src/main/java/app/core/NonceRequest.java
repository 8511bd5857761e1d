package app.core;

/** What the Google onboarding sends the ads server: the Google sign-in's token and the silent nonce the device received. */
public class NonceRequest {
    public final String authToken;
    public final String nonce;

    public NonceRequest(String authToken, String nonce) {
        this.authToken = authToken;
        this.nonce = nonce;
    }
}
