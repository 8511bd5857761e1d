package app.core;

/** A chat with the summary of its members that the chat lists show. */
public class ChatInfo {
    public ChatSummary chatSummary;

    public ChatInfo(ChatSummary chatSummary) {
        this.chatSummary = chatSummary;
    }

    /** The summary; null until the chat's members are known. */
    public ChatSummary getChatSummary() {
        return chatSummary;
    }
}
