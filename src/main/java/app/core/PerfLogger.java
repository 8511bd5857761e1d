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

    /** The running traces by their PerfTraceKey (PerfTraceEntry values). */
    public final java.util.HashMap entries = new java.util.HashMap();
    public final AnalyticsLogger2 analyticsLogger = new AnalyticsLogger2();
    /** What a trace's listener is handed: this logger, which hands on the trace itself. */
    public final PerfLogger provider = this;

    /** The trace as its listener gets it. */
    public Object get(PerfTraceImpl trace) {
        return trace;
    }
}
