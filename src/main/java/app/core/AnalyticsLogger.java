package app.core;

/**
 * Used by AppComponent2.
 */
public class AnalyticsLogger {
    /** The events being timed, by tag. */
    public final java.util.Map<String, Integer> started = new java.util.concurrent.ConcurrentHashMap<>();
    /** The events logged, oldest first. */
    public final java.util.List<Integer> logged = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
    /** Starts timing the event under the tag. */
    public void startEvent(int eventId, String screen, String tag) {
        started.put(tag, eventId);
    }

    /** Ends the timed event of the tag and logs it. */
    public void endEvent(String tag) {
        Integer eventId = started.remove(tag);
        if (eventId != null) {
            logged.add(eventId);
        }
    }

    public void startMarker(int eventId, String screen, String tag) {
        startEvent(eventId, screen, tag);
    }

    public void endMarker(String tag) {
        endEvent(tag);
    }

    /** The values logged under each tag, "name=value", in order. */
    public final java.util.List<String> values = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    public void logStart(int eventId, String tag, String screen) {
        startEvent(eventId, screen, tag);
    }

    public void logFlag(String tag, boolean flag, String name) {
        values.add(tag + ":" + name + "=" + flag);
    }

    public void logValue(String tag, String name, String value) {
        values.add(tag + ":" + name + "=" + value);
    }

    /** Logs the flag and ends the timed event of the tag. */
    public void track(String tag, boolean flag) {
        values.add(tag + "=" + flag);
        endEvent(tag);
    }
}
