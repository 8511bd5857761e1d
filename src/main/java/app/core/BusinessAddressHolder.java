package app.core;

/**
 * The app's connection to the messaging server, as requests hold it.
 */
public class BusinessAddressHolder {
    public final BusinessAddressStore addressStore;

    public BusinessAddressHolder(BusinessAddressStore addressStore) {
        this.addressStore = addressStore;
    }
}
