package app.core;

/**
 * One conversation of an exported message chunk, as the chunk map holds it.
 */
public class HistoryConversationEntry {
    public Object conversation;

    public HistoryConversationEntry(HistoryConversation conversation) {
        this.conversation = conversation;
    }
}
