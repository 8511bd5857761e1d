package app.core;

/**
 * Makes the ids that match requests to their replies: those of the app's one connection to the
 * messaging server, so that all requests share one counter.
 */
public class RequestIdGenerator {
    public final BusinessAddressStore connection;

    public RequestIdGenerator(BusinessAddressStore connection) {
        this.connection = connection;
    }

    public String nextId() {
        return connection.nextId();
    }
}
