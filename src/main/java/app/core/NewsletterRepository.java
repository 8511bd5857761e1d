package app.core;

/**
 * The account's channels (newsletters) on the messaging server, as the channel screens change them.
 */
public class NewsletterRepository {
    public final BusinessAddressStore store;

    public NewsletterRepository(BusinessAddressStore store) {
        this.store = store;
    }

    /** Deletes the account's channel with its posts; false when the server refused or did not answer. */
    public boolean delete(String channelId) {
        ProtocolNode reply = store.exchange(ProtocolNode.wrap(new ProtocolNode("channel-delete", null, new NodeAttribute[]{new NodeAttribute("channel", channelId)}),
                "iq", new NodeAttribute[]{new NodeAttribute("id", store.nextId()), new NodeAttribute("type", "set")}));
        return reply != null && "result".equals(reply.getAttribute("type"));
    }
}
