package app.core;

/**
 * What an open chat's screen shows of it: the chat, its visibility, whether its session is active,
 * whether the current item is enabled and whether it is a channel. The other arguments are states
 * of the chat screen that this cut does not show.
 */
public class ChatViewState {
    public final ChatInfo2 chatInfo;
    public final int visibility;
    public final boolean sessionActive;
    public final boolean itemEnabled;
    public final boolean channel;

    public ChatViewState(Object header, ChatInfo2 chatInfo, Object subtitle, Object status, Object banner, int visibility, int unreadCount,
            int mentionCount, int mediaCount, boolean muted, boolean pinned, boolean archived, boolean locked, boolean sessionActive,
            boolean typing, boolean recording, boolean itemEnabled, boolean channel) {
        this.chatInfo = chatInfo;
        this.visibility = visibility;
        this.sessionActive = sessionActive;
        this.itemEnabled = itemEnabled;
        this.channel = channel;
    }
}
