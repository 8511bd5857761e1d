package app.core;

/** The ad-account recovery sheet shows the message (a string resource) of a failed recovery. */
public final class ErrorMessageEvent {
    public final int messageId;

    public ErrorMessageEvent(int messageId) {
        this.messageId = messageId;
    }
}
