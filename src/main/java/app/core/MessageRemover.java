package app.core;

import com.lanvedor.jid.Jid;

/** Drops the posts the app holds of a channel. Served by AppComponent.messageRemover. */
public class MessageRemover {
    public final MessageStore store;

    public MessageRemover(MessageStore store) {
        this.store = store;
    }

    public void removeAll(Jid chat) {
        store.channelMessages.remove(chat);
    }
}
