package app.core;

/**
 * Counts the custom links the account holds on the server.
 */
public class UrlCountHelper {
    public final BusinessAddressStore businessAddressStore;

    /** The server config, with the premium limits. */
    public final Dispatcher settings;

    public UrlCountHelper(BusinessAddressStore businessAddressStore) {
        this(businessAddressStore, new Dispatcher());
    }

    public UrlCountHelper(BusinessAddressStore businessAddressStore, Dispatcher settings) {
        this.businessAddressStore = businessAddressStore;
        this.settings = settings;
    }

    /** The number of devices a premium account may link. */
    public int getMaxDevices() {
        return settings.getInt(DeviceDefaults.AGENT_DEVICE_LIMIT);
    }

    /** The number of links the server says the account holds; 0 when it cannot be asked. */
    public int getCount() {
        ProtocolNode reply = businessAddressStore.exchange(LinkActionsHelper.linkQuery(businessAddressStore));
        ProtocolNode urls = reply == null ? null : reply.getChild("custom_urls");
        return urls == null ? 0 : urls.getChildren("custom_url").size();
    }
}
