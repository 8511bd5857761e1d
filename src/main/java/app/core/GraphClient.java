package app.core;

/** Sends the ads steps' GraphQL requests and hands each reply to the request's parser. */
public class GraphClient {
    public final ResponseHelper responseHelper;
    /** The parser of the client's replies, for a request that names none. */
    public final ResponseParser parser;

    public GraphClient(ResponseHelper responseHelper, ResponseParser parser) {
        this.responseHelper = responseHelper;
        this.parser = parser;
    }

    /** Sends the request; the live data gets the parser's outcome. */
    public AsyncOperation submit(GraphResponse request, PerfTraceImpl trace) {
        return responseHelper.parse(request, trace);
    }

    /** Builds the request and sends it with the client. */
    public static AsyncOperation send(Object executor, GraphClient client, GraphRequestHelper builder, PerfTraceImpl trace) {
        if (builder.parser == null) {
            builder.parser = client.parser;
        }
        return client.submit(GraphRequestHelper.build(executor, builder), trace);
    }
}
