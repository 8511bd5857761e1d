package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation of the message history export: its chat id, flags and messages.
 */
public class HistoryConversation {
    public String id_;
    public long conversationTimestamp_;
    public boolean archived_;
    public boolean notSpam_;
    public boolean markedAsUnread_;
    public List<HistoryItem> messages_ = new ArrayList<>();
}
