package app.core;

/** A chat with the summary of its members that the chat lists show. */
public class ChatInfo extends ChatItem {
    public ChatSummary chatSummary;

    public ChatInfo(ChatSummary chatSummary) {
        super(null);
        this.chatSummary = chatSummary;
    }

    /** The summary; null until the chat's members are known. */
    public ChatSummary getChatSummary() {
        return chatSummary;
    }
}
