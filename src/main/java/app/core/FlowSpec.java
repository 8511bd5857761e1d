package app.core;

/** The flow an ad is made in: its id and the asset it advertises. */
public class FlowSpec {
    public final String flowId;
    public final String assetId;

    public FlowSpec(String flowId, String assetId) {
        this.flowId = flowId;
        this.assetId = assetId;
    }
}
