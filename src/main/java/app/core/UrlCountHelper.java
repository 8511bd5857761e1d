package app.core;

/**
 * Counts the custom links the account holds on the server.
 */
public class UrlCountHelper {
    public final BusinessAddressStore businessAddressStore;

    public UrlCountHelper(BusinessAddressStore businessAddressStore) {
        this.businessAddressStore = businessAddressStore;
    }

    /** The number of links the account holds: one once it has registered a link, else none. */
    public int getCount() {
        String account = businessAddressStore.account();
        return account != null && businessAddressStore.server().linkOf(account) != null ? 1 : 0;
    }
}
