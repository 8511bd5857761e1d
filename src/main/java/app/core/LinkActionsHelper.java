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

    /** The business profile screen's link helper: it asks through the profile saver's connection. */
    public LinkActionsHelper(ContactProviderListener contactProviderListener, ProfileCardController profileCardController, ProfileSaver profileSaver) {
        this(contactProviderListener, (CategoryStore) null, profileSaver.store);
    }

    /** Asks the server for the account's link. */
    public void fetch() {
        businessAddressStore.send(linkQuery(businessAddressStore), new RegisterRequestHolder(businessAddressStore, contactProviderListener));
    }

    /** The request for the account's links. */
    public static ProtocolNode linkQuery(BusinessAddressStore store) {
        return ProtocolNode.create("iq", NodeAttribute.iq(store.nextId(), "get", "93"), new ProtocolNode[]{ProtocolNode.create("custom_urls", null, null)});
    }
}
