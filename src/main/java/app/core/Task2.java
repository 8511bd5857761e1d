package app.core;

import java.util.List;

/**
 * A result event for the dispatcher: the range it covers, the clustering result, when it was made,
 * the request key, the clusters (the samples of each grid square) and the kind of event.
 */
public class Task2 {
    public final Range range;
    public final ClusterResult result;
    public final Double time;
    public final String key;
    public final List clusters;
    public final int kind;

    public Task2(Range range, ClusterResult result, Double time, String key, List clusters, int kind) {
        this.range = range;
        this.result = result;
        this.time = time;
        this.key = key;
        this.clusters = clusters;
        this.kind = kind;
    }
}
