package app.core;

import java.util.Collection;

/** Told of the changes to the messages of the chats, each with the chat's key. */
public interface MessageListener {
    void onMessageReceived(ChatKey chatKey);

    void onMessagesCleared();

    /** A message of the chat changed; fromMe tells whether the account sent it. */
    void onMessageChanged(ChatKey chatKey, boolean fromMe);

    void onMessagesAdded(ChatKey chatKey, Collection messages, int count);

    void onMessageDeleted(ChatKey chatKey);

    void onMessageRemoved(ChatKey chatKey);
}
