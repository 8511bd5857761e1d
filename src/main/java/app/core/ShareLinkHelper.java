/*
 * Sends a set-type iq request whose custom_urls child carries a custom_url node with action delete
 * and the link as its path node's text; an UpdateRequestHolder made from the store and the URL
 * menu listener is handed the reply.
 */
package app.core;

/**
 * Deletes the account's custom link on the server; the listener hears the outcome.
 */
public class ShareLinkHelper {
    public final ActivityNavigator activityNavigator;
    public final UrlMenuListener urlMenuListener;
    public final BusinessAddressStore businessAddressStore;

    public ShareLinkHelper(ActivityNavigator activityNavigator, UrlMenuListener urlMenuListener, BusinessAddressStore businessAddressStore) {
        this.activityNavigator = activityNavigator;
        this.urlMenuListener = urlMenuListener;
        this.businessAddressStore = businessAddressStore;
    }

    /** Asks the server to delete the link. */
    public void delete(String link) {
        // Each call takes its request id from the store's nextId.
        NodeAttribute[] attributes = NodeAttribute.iq(businessAddressStore.nextId(), "set", "96");
        ProtocolNode url = ProtocolNode.create("custom_url", new NodeAttribute[]{new NodeAttribute("action", "delete")}, new ProtocolNode[]{new ProtocolNode("path", link, null)});
        businessAddressStore.send(ProtocolNode.create("iq", attributes, new ProtocolNode[]{ProtocolNode.wrap(url, "custom_urls", null)}),
                new UpdateRequestHolder(businessAddressStore, urlMenuListener));
    }
}
