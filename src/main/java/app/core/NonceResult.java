package app.core;

/** Whether the ads server sent the silent nonce, with its reason when it did not. */
public class NonceResult {
    public final boolean nonceSent;
    public final String failureReason;

    public NonceResult(boolean nonceSent, String failureReason) {
        this.nonceSent = nonceSent;
        this.failureReason = failureReason;
    }
}
