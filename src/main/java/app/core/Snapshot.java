package app.core;

import java.util.List;

/** The map samples of one moment with the bounds to cluster them by. */
public class Snapshot {
    public final Bounds bounds;
    public final List samples;

    public Snapshot(Bounds bounds, List samples) {
        this.bounds = bounds;
        this.samples = samples;
    }
}
