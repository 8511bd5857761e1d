package app.core;

/** An open chat, as the chat states tell it of a change. */
public class ChatWrapper {
    public final ChatContext context;

    public ChatWrapper(ChatContext context) {
        this.context = context;
    }
}
