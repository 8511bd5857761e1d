package app.core;

/** A text message with a link, and the preview fields the server sent for it. */
public class LinkMessage {
    public final IncomingMessageEvent message;
    public String title;
    public String description;
    public String siteName;
    public int previewType;

    public LinkMessage(IncomingMessageEvent message) {
        this.message = message;
    }

    /** The key of the message whose preview is cached. */
    public Object ownerKey() {
        return message.key;
    }

    public String text() {
        return message.getText();
    }

    public ChatKey chatKey() {
        return message.key.chatKey;
    }
}
