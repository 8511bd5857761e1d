package app.core;

/**
 * Served by AppComponent.jidEqualityHelper.
 */
public class JidEqualityHelper {
    /** The seller's payments props. */
    public final Dispatcher flags = new Dispatcher();
    /** Whether the seller takes payments: the payment service is a stand-in, so never. */
    public boolean active;

    public boolean isActive() {
        return active;
    }
}
