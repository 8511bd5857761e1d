package app.core;

/** Reaches the chats the suggestions are made from. */
public class ContactsDispatcher {
    public final MessageQueue messageQueue;
    /** How many people are suggested (config 5370). */
    public final int limit;

    public ContactsDispatcher(MessageQueue messageQueue, int limit) {
        this.messageQueue = messageQueue;
        this.limit = limit;
    }
}
