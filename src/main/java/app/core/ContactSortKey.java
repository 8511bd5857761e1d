package app.core;

/** What a contact list row is sorted by: its chat, if any, and its contact key, if any. */
public final class ContactSortKey {
    public final ChatEntry chat;
    public final Object key;

    public ContactSortKey(ChatEntry chat, Object key) {
        this.chat = chat;
        this.key = key;
    }
}
