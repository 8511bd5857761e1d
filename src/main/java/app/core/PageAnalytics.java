package app.core;

/**
 * Used by CustomUrlCheckAvailabilityActivity.
 */
public class PageAnalytics {
    public void logStep(int step) {
        logEvent(step, "step");
    }

    public void record(int step) {
        logEvent(step, "record");
    }

    public void logStart(int step) {
        logEvent(step, "start");
    }

    public void logComplete(int step) {
        logEvent(step, "complete");
    }

    /** Logs a metric with its count. */
    public void recordMetric(int metric, int count) {
        logEvent(metric, count);
    }

    public void logEvent(int eventType) {
        logEvent(eventType, null);
    }

    /** The type of the last event logged with logEvent(int, Object); null when none or cleared. */
    public Integer lastEvent;

    /** The data of the last event logged with logEvent(int, Object). */
    public Object lastEventData;

    /** Logs the event with its data; it becomes the last event. */
    public void logEvent(int eventType, Object data) {
        lastEvent = eventType;
        lastEventData = data;
    }
}
