package app.core;

/** The request that applies an alert's action to a running ad: where the account comes from, the executor and the client. */
public class BoostRequest {
    public final Object graphSource;
    public final Object executor;
    public final GraphClient client;

    public BoostRequest(Object graphSource, Object executor, GraphClient client) {
        this.graphSource = graphSource;
        this.executor = executor;
        this.client = client;
    }
}
