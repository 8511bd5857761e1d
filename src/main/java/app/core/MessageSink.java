package app.core;

/**
 * Served by AppComponent.messageSink.
 */
public class MessageSink {
}
