package app.core;

/**
 * Sends tracking events.
 */
public class SendEventSender {
    public final Dispatcher dispatcher;

    public SendEventSender(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Sends the event through the dispatcher. */
    public void send(TrackingEvent trackingEvent) {
        dispatcher.dispatch(trackingEvent);
    }
}
