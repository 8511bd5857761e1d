package app.core;

/**
 * A request to sync orders.
 */
public class OrderSyncRequest extends ProfileSyncRequest {
    public AdSource source;

    public OrderSyncRequest() {
        super("order");
    }
}
