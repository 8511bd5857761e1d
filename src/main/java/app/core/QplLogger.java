package app.core;

/**
 * Annotates performance traces with named values.
 */
public class QplLogger {
    /** Records the value under the key on the trace. */
    public void annotate(PerfTraceImpl trace, String key, String value) {
        trace.points.add(key + "=" + value);
    }

    /** The events logged, each as "callbacks:name". */
    public final java.util.List<String> events = new java.util.ArrayList<>();

    public void logEvent(Object callbacks, String name) {
        events.add(callbacks + ":" + name);
    }

    /** Marks the point on the trace. */
    public void markPoint(PerfTraceImpl trace, String name) {
        trace.points.add(name);
    }
}
