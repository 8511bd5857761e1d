package app.core;

/** A chat known by its key, with its number of participants. */
public final class ChatEntry {
    public final Object chatKey;
    public final int size;

    public ChatEntry(Object chatKey, int size) {
        this.chatKey = chatKey;
        this.size = size;
    }
}
