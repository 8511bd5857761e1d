package app.core;

/** The chats' side of a notification handler: the app's chat store the handled notifications change. */
public class ChatContext2 {
    public final ChatStore chatStore;

    public ChatContext2(ChatStore chatStore) {
        this.chatStore = chatStore;
    }
}
