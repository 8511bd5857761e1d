package app.core;

/**
 * A request to sync products.
 */
public class ProductSyncRequest extends ProfileSyncRequest {
    public ProductSource source;

    public ProductSyncRequest() {
        super("product");
    }
}
