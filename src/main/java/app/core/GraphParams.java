package app.core;

/** The account-scoped GraphQL request of a step: where the account comes from, the executor and the reply's parser. */
public class GraphParams {
    public final Object graphSource;
    public final Object executor;
    public final ResponseHelper parser;

    public GraphParams(Object graphSource, Object executor, ResponseHelper parser) {
        this.graphSource = graphSource;
        this.executor = executor;
        this.parser = parser;
    }
}
