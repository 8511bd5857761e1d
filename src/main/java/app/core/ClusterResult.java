package app.core;

import java.util.List;
import java.util.Map;

/**
 * The outcome of clustering map samples: the cells followed by their samples, and for each cell
 * its grid of squares (square number to the samples in it).
 */
public class ClusterResult {
    public final Pipeline pipeline;
    public final Bounds bounds;
    public final List cellsAndSamples;
    public final Map gridsByCell;
    public final ProgressListener listener;

    public ClusterResult(Pipeline pipeline, Bounds bounds, List cellsAndSamples, Map gridsByCell, ProgressListener listener) {
        this.pipeline = pipeline;
        this.bounds = bounds;
        this.cellsAndSamples = cellsAndSamples;
        this.gridsByCell = gridsByCell;
        this.listener = listener;
    }
}
