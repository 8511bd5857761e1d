package app.core;

/** Runs a built GraphQL request of the ads screens through the app's one GraphQL client. */
public class GraphRequestRunner {
    public final ResponseHelper client;

    public GraphRequestRunner(ResponseHelper client) {
        this.client = client;
    }

    /** Builds the request and runs it; the live data gets the parser's outcome. */
    public static AsyncOperation run(Object executor, GraphRequestRunner runner, GraphRequestHelper request, PerfTraceImpl trace) {
        return runner.client.parse(GraphRequestHelper.build(executor, request), trace);
    }
}
