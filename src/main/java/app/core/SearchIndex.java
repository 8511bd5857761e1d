package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Served by AppComponent.searchIndex: finds the account's messages whose text holds a query.
 */
public class SearchIndex {
    /** The messages of all the account's chats that hold the query, whatever its case. */
    public List<IncomingMessageEvent> search(MessageQueue messages, String query) {
        String wanted = query.toLowerCase(Locale.ROOT);
        List<IncomingMessageEvent> matches = new ArrayList<>();
        for (IncomingMessageEvent chat : messages.chats()) {
            for (IncomingMessageEvent message : messages.load(chat.key.remoteJid)) {
                if (message.text != null && message.text.toLowerCase(Locale.ROOT).contains(wanted)) {
                    matches.add(message);
                }
            }
        }
        return matches;
    }
}
