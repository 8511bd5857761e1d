package app.core;

/**
 * Fetches the account's custom link from the server; the listener gets the link ("" when there is
 * none) or the error.
 */
public class LinkActionsHelper {
    public final ContactProviderListener contactProviderListener;
    public final CategoryStore categoryStore;
    public final BusinessAddressStore businessAddressStore;

    public LinkActionsHelper(ContactProviderListener contactProviderListener, CategoryStore categoryStore, BusinessAddressStore businessAddressStore) {
        this.contactProviderListener = contactProviderListener;
        this.categoryStore = categoryStore;
        this.businessAddressStore = businessAddressStore;
    }

    /** Asks the server for the account's link. */
    public void fetch() {
        businessAddressStore.send(linkQuery(businessAddressStore), new RegisterRequestHolder(businessAddressStore, contactProviderListener));
    }

    /** The request for the account's links. */
    public static ProtocolNode linkQuery(BusinessAddressStore store) {
        NodeAttribute[] attributes = new NodeAttribute[5];
        NodeAttribute.addFirstAttribute(attributes, 0);
        attributes[1] = new NodeAttribute("id", store.nextId());
        attributes[2] = new NodeAttribute("type", "get");
        NodeAttribute.addMiddleAttribute("xmlns", "fb:thrift_iq", attributes);
        NodeAttribute.addLastAttribute("smax_id", "93", attributes);
        return ProtocolNode.create("iq", attributes, new ProtocolNode[]{ProtocolNode.create("custom_urls", null, null)});
    }
}
