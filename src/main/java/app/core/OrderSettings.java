package app.core;

/**
 * The seller's order settings on the server, such as whether buyers may pay directly.
 */
public class OrderSettings {
    public DirectPayment directPayment;

    /** Whether buyers may start a payment themselves. */
    public static class DirectPayment {
        public boolean enabled;
    }
}
