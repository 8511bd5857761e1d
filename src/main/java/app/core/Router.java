package app.core;

/** Hands each routed message to its client. */
public class Router {
    public Client client;

    /** Handles the messages routed to it. */
    public interface Client {
        void handle(RoutedMessage message);
    }
}
