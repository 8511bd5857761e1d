package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the view states that wait for a request and those whose request was sent. Callers lock
 * on MessageStore.class around changes.
 */
public class MessageStore {
    /** View states in arrival order; the first one gets the next request. */
    public final List pending = new ArrayList();
    /** View states whose request was sent, oldest first. */
    public final List sent = new ArrayList();

    /** The items of the open chats' lists, by chat. */
    public static final java.util.Map<ChatKey, List<ChatItem>> chatItems = new java.util.concurrent.ConcurrentHashMap<>();

    /** The item at the index of the chat's list; null when the chat has none there. */
    public static ChatItem findItem(ChatKey jid, int index) {
        List<ChatItem> items = chatItems.get(jid);
        return items == null || index < 0 || index >= items.size() ? null : items.get(index);
    }

    /** Moves the pending view state at the index to the sent ones. */
    public void send(int index) {
        sent.add(pending.remove(index));
    }

    /** The store's status, set by {@link StatusUpdateTask} (12 or 16) before {@link #update()}. */
    public final State state = new State();

    /** A store's status code. */
    public static final class State {
        public int status;
    }

    /** Brings the lists up to date after the status changed: the view states that got a request leave the pending ones. */
    public void update() {
        refresh();
    }

    /** Drops the pending view states that already got a request (state other than 0). */
    public void refresh() {
        pending.removeIf(viewState -> ((ViewState) viewState).state != 0);
    }

    /** The posts the app holds of each channel, by the channel's jid. */
    public final java.util.Map<com.lanvedor.jid.Jid, List<MessageModel>> channelMessages = new java.util.concurrent.ConcurrentHashMap<>();

    /** The user's role in each group it is in, by the group's jid: 3 an admin. */
    public final java.util.Map<com.lanvedor.jid.Jid, Integer> groupRoles = new java.util.concurrent.ConcurrentHashMap<>();

    /** The user's role in the group chat; 0 when it has none there. */
    public int getGroupRole(ChatRef chatRef) {
        Integer role = groupRoles.get(chatRef.jid);
        return role == null ? 0 : role;
    }
}
