package app.core;

/**
 * The billing service's answer code to a query.
 */
public class QueryResult {
    public final int responseCode;

    public QueryResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
