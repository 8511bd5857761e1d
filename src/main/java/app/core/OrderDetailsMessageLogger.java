package app.core;

/** Logs the messages about order details; provided by the AppComponent. */
public class OrderDetailsMessageLogger {

    /** The events logged, each as its fields in the order given. */
    public final java.util.List<Object[]> events = new java.util.ArrayList<>();

    /** Logs an order status update: currency, flags, screens, status, method, kind and consent. */
    public void log(CurrencyCode currency, Boolean notify, Boolean paid, Boolean seller, Boolean canSend, Object item, String screen,
            String referralScreen, String status, String paymentMethod, int kind, boolean consentShown, boolean optedOut, boolean first, boolean second) {
        events.add(new Object[]{currency.code, notify, paid, seller, canSend, item, screen, referralScreen, status, paymentMethod, kind, consentShown, optedOut});
    }
}
