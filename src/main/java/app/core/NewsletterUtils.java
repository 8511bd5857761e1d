package app.core;

import com.lanvedor.jid.Jid;

/** Channel helpers of the notification handler. */
public final class NewsletterUtils {
    private NewsletterUtils() {
    }

    /** Drops the channel's open list items, so its chat shows again from the stores. */
    public static void syncStorage(MessageStore storage, Jid channel) {
        MessageStore.chatItems.remove(channel);
    }
}
