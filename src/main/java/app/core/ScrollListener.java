package app.core;

/** Listens for the chat list reaching its edges. */
public class ScrollListener {
    public final ConversationFragment2 conversation;

    public ScrollListener(ConversationFragment2 conversation) {
        this.conversation = conversation;
    }
}
