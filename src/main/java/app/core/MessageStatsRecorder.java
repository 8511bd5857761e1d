package app.core;

/**
 * Served by AppComponent.messageStatsRecorder.
 */
public class MessageStatsRecorder {
}
