package app.core;

/**
 * The server's answer to a code check: success with the nonce, or the error code.
 */
public class VerifyNonceResponse {
    /** The nonce of a right code. */
    public static class Data {
        public final String value;

        public Data(String value) {
            this.value = value;
        }
    }

    public final boolean success;
    public final Data data;
    public final String error;
    /** The nonce and the failure's reason, under the names the ads publish steps read them. */
    public final Data nonce;
    public final String reason;

    public VerifyNonceResponse(boolean success, Data data, String error) {
        this.success = success;
        this.data = data;
        this.error = error;
        this.nonce = data;
        this.reason = error;
    }
}
