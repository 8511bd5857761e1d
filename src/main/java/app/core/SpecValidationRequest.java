package app.core;

/** The spec validation request: its client, where the session comes from and the executor. */
public class SpecValidationRequest {
    public final GraphClient client;
    public final Object sessionSource;
    public final Object executor;

    public SpecValidationRequest(GraphClient client, Object sessionSource, Object executor) {
        this.client = client;
        this.sessionSource = sessionSource;
        this.executor = executor;
    }
}
