package app.core;

/**
 * Served by AppComponent.scheduledMessageStore.
 */
public class ScheduledMessageStore {
}
