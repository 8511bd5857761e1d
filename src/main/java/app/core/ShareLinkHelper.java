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
        String id = businessAddressStore.nextId();
        NodeAttribute[] attributes = new NodeAttribute[5];
        NodeAttribute.addFirstAttribute(attributes, 0);
        NodeAttribute.addIdAttributes("id", id, attributes, 1, 2);
        NodeAttribute.addMiddleAttribute("xmlns", "fb:thrift_iq", attributes);
        NodeAttribute.addLastAttribute("smax_id", "96", attributes);
        ProtocolNode url = ProtocolNode.create("custom_url", new NodeAttribute[]{new NodeAttribute("action", "delete")}, new ProtocolNode[]{new ProtocolNode("path", link, null)});
        businessAddressStore.send(ProtocolNode.create("iq", attributes, new ProtocolNode[]{ProtocolNode.wrap(url, "custom_urls", null)}),
                new UpdateRequestHolder(businessAddressStore, urlMenuListener));
    }
}
