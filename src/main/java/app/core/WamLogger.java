package app.core;

/**
 * The app's field-statistics logger: keeps the events logged, in order, as text.
 */
public class WamLogger {
    public final java.util.List<String> events = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** Logs that the named point of a flow was reached. */
    public void logPoint(String name) {
        events.add(name);
    }

    /** Logs the event with its code, its name and the screen it came from. */
    public void logEvent(int code, String name, String source) {
        events.add(code + ":" + name + ":" + source);
    }

    public void logFlag(String name, boolean value) {
        events.add(name + "=" + value);
    }
}
