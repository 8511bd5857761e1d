package app.core;

import java.util.Map;

/**
 * A product query that failed: the answer code and the products it could not give.
 */
public class ProductQueryFailure {
    public final QueryResult result;
    public final Map products;

    public ProductQueryFailure(QueryResult result, Map products) {
        this.result = result;
        this.products = products;
    }
}
