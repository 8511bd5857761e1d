package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** A performance trace of the ads requests, keyed by the ad and the marker id: its annotations and points. */
public class PerfMarker {
    public final Object parent;
    public final String adId;
    public final int markerId;
    public final boolean enabled;
    public final Map<String, String> annotations = new LinkedHashMap<>();
    public final java.util.List<Short> points = new java.util.ArrayList<>();

    public PerfMarker(Object parent, String adId, int markerId, boolean enabled) {
        this.parent = parent;
        this.adId = adId;
        this.markerId = markerId;
        this.enabled = enabled;
    }
}
