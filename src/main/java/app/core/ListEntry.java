package app.core;

/** An entry of a list; a catalog entry sent in a chat is a message too. */
public class ListEntry extends IncomingMessageEvent {
    public ListEntry() {
        super(null);
    }
}
