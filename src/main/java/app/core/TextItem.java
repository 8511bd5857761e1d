package app.core;

/** A plain text message. */
public class TextItem extends IncomingMessageEvent {
    public TextItem(FMessageKey key) {
        super(key);
    }
}
