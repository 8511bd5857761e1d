package app.core;

import java.util.ArrayList;
import java.util.List;

/** Suggests the people of the account's latest chats, up to the limit, leaving out the excluded. */
public class SuggestionsFetcher {
    public final MessageQueue messageQueue;
    public final int limit;

    public SuggestionsFetcher(MessageQueue messageQueue, int limit) {
        this.messageQueue = messageQueue;
        this.limit = limit;
    }

    public SuggestionsResult fetch(List excluded) {
        List jids = new ArrayList();
        for (IncomingMessageEvent last : messageQueue.chats()) {
            com.lanvedor.jid.Jid jid = last.key.remoteJid;
            if (jids.size() < limit && !excluded.contains(jid) && !"g.us".equals(jid.server)) {
                jids.add(new ChatKey(jid.user, jid.server));
            }
        }
        return new SuggestionsResult(jids);
    }
}
