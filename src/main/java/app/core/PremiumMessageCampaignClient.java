package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The campaign requests of the messaging server: sending a message to the recipients chosen for
 * it, and making one trackable link per recipient of a campaign.
 */
public class PremiumMessageCampaignClient {
    public final PremiumMessageStore store;

    public PremiumMessageCampaignClient(PremiumMessageStore store) {
        this.store = store;
    }

    /** Sends the message to its chosen recipients: the campaign id, or the server's error. */
    public Object createCampaign(String messageId, Object continuation) {
        List<ProtocolNode> audience = store.request("audience", null, "message_id", messageId);
        List<ProtocolNode> to = new ArrayList<>();
        if (audience != null) {
            for (ProtocolNode node : audience) {
                if ("target".equals(node.tag)) {
                    for (String jid : node.content.split(",")) {
                        to.add(new ProtocolNode("to", null, new NodeAttribute[]{new NodeAttribute("jid", jid)}));
                    }
                }
            }
        }
        ProtocolNode reply = store.exchange("campaign", to.toArray(new ProtocolNode[0]), "message_id", messageId);
        ProtocolNode premium = reply == null ? null : reply.getChild("premium");
        if (premium == null || premium.getChild("campaign") == null) {
            return new StoreResult(null, StoreResult.errorOf(reply));
        }
        return new StoreResult(premium.getChild("campaign").getAttribute("id"), null);
    }

    /** One trackable link per recipient of the campaign, in the order of its recipients. */
    public Object fetch(String campaignId, String url, Object continuation, long recipientCount, long timeInSeconds) {
        ProtocolNode reply = store.exchange("links", null, "campaign_id", campaignId, "url", url);
        ProtocolNode premium = reply == null ? null : reply.getChild("premium");
        if (premium == null) {
            return new StoreResult(null, StoreResult.errorOf(reply));
        }
        List<String> links = new ArrayList<>();
        for (ProtocolNode link : premium.getChildren("link")) {
            links.add(link.content);
        }
        return new StoreResult(links, null);
    }
}
