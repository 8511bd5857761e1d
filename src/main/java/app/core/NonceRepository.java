package app.core;

/**
 * Where the silent nonce is to be sent: the device's account on the messaging connection, which must
 * be registered to receive it.
 */
public class NonceRepository {
    public final BusinessAddressStore connection;

    public NonceRepository(BusinessAddressStore connection) {
        this.connection = connection;
    }

    /** A success naming the account the nonce goes to, or a failure (stage 43) when none is registered. */
    public AsyncOperation request(AdsSession session, PerfTraceImpl trace) {
        String account = connection.account();
        return new AsyncOperation(account != null ? NavigationFactory.wrap(account)
                : AdResult.error(new IllegalStateException("No registered account to receive the nonce"), 43, 32));
    }
}
