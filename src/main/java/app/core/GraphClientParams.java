package app.core;

/**
 * What a GraphQL request of the ads steps needs: the account's client, the executor that posts it
 * and the helper that parses its reply.
 */
public class GraphClientParams {
    public final Object graphQlClient;
    public final Object parserContext;
    public final ResponseHelper responseHelper;

    public GraphClientParams(Object graphQlClient, Object parserContext, ResponseHelper responseHelper) {
        this.graphQlClient = graphQlClient;
        this.parserContext = parserContext;
        this.responseHelper = responseHelper;
    }
}
