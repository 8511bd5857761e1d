package app.core;

/**
 * The performance trace of one ad-creation request, as the ads loaders pass it on: the session it
 * belongs to, its marker and the annotations made on it.
 */
public class AdCreateCallbacks extends PerfTraceImpl {
    public final Object parent;
    public final String sessionId;
    public final int marker;
    public final boolean sampled;
    public final java.util.Map<String, String> annotations = new java.util.LinkedHashMap<>();

    public AdCreateCallbacks() {
        this(null, null, 0, false);
    }

    public AdCreateCallbacks(Object parent, String sessionId, int marker, boolean sampled) {
        this.parent = parent;
        this.sessionId = sessionId;
        this.marker = marker;
        this.sampled = sampled;
    }
}
