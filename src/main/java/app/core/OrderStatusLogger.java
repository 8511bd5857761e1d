package app.core;

/** Logs the order status screen's events through the dispatcher. */
public class OrderStatusLogger {
    public final Dispatcher dispatcher;

    public OrderStatusLogger(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
