package app.core;

/**
 * Where ad events are sent: its registry of listeners, null while nothing listens.
 */
public class EventSource {
    public EventRegistry registry;
}
