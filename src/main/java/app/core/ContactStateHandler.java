package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one-to-one chats' states: the account's message leaves an answer pending, the contact's
 * answer counts an exchange, and the third exchange is shown in the open chats as a deep
 * conversation.
 */
public class ContactStateHandler extends UserStateNode {
    public final ContactStateStore store;
    /** The chats that are open, told when a contact's chat changes state. */
    public final List<ChatWrapper> chats = new CopyOnWriteArrayList<>();

    public ContactStateHandler(ContactStateStore store) {
        this.store = store;
    }
}
