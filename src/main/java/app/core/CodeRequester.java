package app.core;

/**
 * Checks an e-mailed code on the ads server ({@link CodeSubmitClient}) when the gate allows it, and
 * keeps the nonce a right code gives in the ads preferences (AdsPublishStep 27).
 */
public class CodeRequester extends BfHolder {
    public final CodeSubmitClient client;
    public final CodeVerifier gate;

    public CodeRequester(PreferenceHolder holder, CodeSubmitClient client, CodeVerifier gate) {
        super(holder);
        this.client = client;
        this.gate = gate;
    }
}
