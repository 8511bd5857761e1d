package app.core;

/** Whether the ads server sent the silent nonce, with its reason when it did not. */
public class NonceResult {
    public final boolean nonceSent;
    public final String failureReason;
    /** The same two, under the names the nonce loader reads them. */
    public final boolean success;
    public final String message;

    public NonceResult(boolean nonceSent, String failureReason) {
        this.nonceSent = nonceSent;
        this.failureReason = failureReason;
        this.success = nonceSent;
        this.message = failureReason;
    }
}
