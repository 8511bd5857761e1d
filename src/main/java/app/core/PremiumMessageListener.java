/*
 * A callback interface whose methods each report one kind of change to the account's premium
 * messages or its chats. An implementer must provide every method, even those for events it
 * ignores.
 */
package app.core;

import com.lanvedor.jid.UserJid;

import java.util.List;
import java.util.Set;

/**
 * Told about changes of the account's premium messages and of its chats.
 */
public interface PremiumMessageListener {
    void onPremiumMessageAdded(PremiumMessage premiumMessage);

    void onPremiumMessageIdAdded(String messageId);

    void onPremiumMessagesAdded(Set messageIds);

    void onPremiumMessageUpdated(PremiumMessage premiumMessage, int field);

    void onPremiumMessageStatusChanged(PremiumMessage premiumMessage, int status);

    void onPremiumMessagesChanged(List added, List removed);

    void onAccountChanged(String messageId);

    /**
     * Carries the send result together with the number of recipients reached.
     */
    void onPremiumMessageSent(PremiumMessage premiumMessage, SendResult sendResult, int recipientCount);

    void onPremiumMessageSendFinished(PremiumMessage premiumMessage, SendResult sendResult);

    void onChatMessageAdded(UserJid2 chat, String messageId);
}
