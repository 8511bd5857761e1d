package app.core;

/** Logs the ad's budget for the preview (AdGroupActionStep 5). */
public class PreviewSource {
    public final PreviewGraph graph;

    public PreviewSource(PreviewGraph graph) {
        this.graph = graph;
    }
}
