package app.core;

/**
 * The performance trace of one ads request: the names of the points it passed, in order.
 */
public class PerfTraceImpl {
    public final java.util.List<String> points = new java.util.ArrayList<>();
    /** The trace's parent, session, marker and whether it is sampled. */
    public Object parent;
    public String sessionId;
    public int marker;
    public boolean sampled;

    public PerfTraceImpl() {
    }

    public PerfTraceImpl(Object parent, String sessionId, int marker, boolean sampled) {
        this.parent = parent;
        this.sessionId = sessionId;
        this.marker = marker;
        this.sampled = sampled;
    }
}
