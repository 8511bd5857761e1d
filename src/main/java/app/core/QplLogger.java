package app.core;

/**
 * Annotates performance traces with named values.
 */
public class QplLogger {
    /** Records the value under the key on the trace. */
    public void annotate(PerfTraceImpl trace, String key, String value) {
        trace.points.add(key + "=" + value);
    }
}
