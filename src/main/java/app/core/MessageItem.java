package app.core;

/** A message as lists show it: its time, its sequence number and its key in the list. */
public class MessageItem {
    public long timestamp;
    public long sequence;
    public ItemKey itemKey;

    public MessageItem() {
    }

    /** The message's key in its list, or null when it has none. */
    public ItemKey getItemKey() {
        return itemKey;
    }

    /** The key of the message in its chat. */
    public FMessageKey key;

    /** How long the message's pending timer (its undo window) still runs, in milliseconds. */
    public long remainingMillis;

    /** Whether the message is a status, not a chat message. */
    public static boolean isStatusMessage(MessageItem message) {
        return message instanceof StatusItem;
    }
}
