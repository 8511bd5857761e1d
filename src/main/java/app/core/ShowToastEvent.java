package app.core;

/** Shows the message briefly. */
public class ShowToastEvent extends ViewEvent {
    public final int messageId;

    public ShowToastEvent(int messageId) {
        this.messageId = messageId;
    }
}
