package app.core;

/**
 * A failed load: the resource of the message that tells why.
 */
public class ErrorState {
    public final int messageRes;

    public ErrorState(int messageRes) {
        this.messageRes = messageRes;
    }
}
