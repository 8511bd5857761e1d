package app.core;

/** A running trace under its key, and the listener that was handed it (at most one). */
public class PerfTraceEntry {
    public final PerfTraceKey key;
    public final PerfTraceImpl trace;
    public TraceResultListener callback;

    public PerfTraceEntry(PerfTraceKey key, PerfTraceImpl trace) {
        this.key = key;
        this.trace = trace;
    }
}
