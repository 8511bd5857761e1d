package app.core;

/**
 * The account's channels (newsletters) on the messaging server, as the channel screens change them.
 */
public class NewsletterRepository {
    public final BusinessAddressStore store;

    public NewsletterRepository(BusinessAddressStore store) {
        this.store = store;
    }

    /** Whether the chat is a channel's (a jid on the server "newsletter"); false for no chat. */
    public boolean isEnabledFor(Jid2 jid) {
        return jid != null && "newsletter".equals(jid.server);
    }

    /** Deletes the account's channel with its posts; false when the server refused or did not answer. */
    public boolean delete(String channelId) {
        StatusRepo statuses = new StatusRepo(store);
        return StatusRepo.isResult(statuses.exchange("set", new ProtocolNode("channel-delete", null, new NodeAttribute[]{new NodeAttribute("channel", channelId)})));
    }
}
