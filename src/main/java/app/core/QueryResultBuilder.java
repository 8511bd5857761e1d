package app.core;

/**
 * Collects a query's answer code.
 */
public class QueryResultBuilder {
    public int responseCode;

    /** The argument stands for options the callers never set. */
    public QueryResultBuilder(Object options) {
    }

    public QueryResult build() {
        return new QueryResult(responseCode);
    }
}
