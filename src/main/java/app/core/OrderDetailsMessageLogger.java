package app.core;

/** Logs the messages about order details; provided by the AppComponent. */
public class OrderDetailsMessageLogger {
}
