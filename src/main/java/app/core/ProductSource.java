package app.core;

/**
 * Where a sync request of products fetches them from.
 */
public class ProductSource {
}
