package app.core;

import com.lanvedor.jid.UserJid;

/**
 * What a node of the chat states is told: a group participant added or removed, how long one has
 * been there, a message from the chat's other side (an update) or from the account (a removal of
 * the pending mark), and when to drop the states that have timed out.
 */
public interface UserStateCallback {
    void expireStale();

    void upsertEntry(UpdateSource updateSource, UserJid userJid);

    void removeEntry(UserJid userJid);

    void updateTimeout(UserJid userJid, long safeElapsedTime);

    void applyIncomingUpdate(IncomingMessageEvent incomingMessageEvent);

    void applyIncomingRemoval(IncomingMessageEvent incomingMessageEvent);
}
