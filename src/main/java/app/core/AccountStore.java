package app.core;

/**
 * The account's store on the messaging server: the connection its requests go through. Served by
 * AppComponent.accountStore.
 */
public class AccountStore {
    public final BusinessAddressStore connection;

    public AccountStore(BusinessAddressStore connection) {
        this.connection = connection;
    }
}
