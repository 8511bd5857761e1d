/*
 * Holds the archive, message and chat-list stores in final fields set once by the constructor; it
 * counts nothing itself, having no methods.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class MessageCounter {
    public final ArchiveStore archiveStore;
    public final MessageStore messageStore;
    public final ChatListStore chatListStore;

    public MessageCounter(ArchiveStore archiveStore, MessageStore messageStore, ChatListStore chatListStore) {
        this.archiveStore = archiveStore;
        this.messageStore = messageStore;
        this.chatListStore = chatListStore;
    }
}
