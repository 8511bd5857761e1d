package app.core;

/**
 * Logs the performance of the click-to-chat ad screens.
 */
public class PerfLogger {
    /** The trace a request started now is timed under; null while none is started. */
    public PerfTraceImpl current;

    /** The same as get. */
    public PerfTraceImpl current() {
        return current;
    }

    public PerfTraceImpl get() {
        return current;
    }
}
