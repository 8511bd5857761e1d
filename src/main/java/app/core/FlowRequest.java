package app.core;

import java.util.Set;

/** A request for the ads flow's catalog products: the products it is for (none for all) and the page after the cursor. */
public class FlowRequest {
    public final Set productIds;
    public final Object cursor;

    public FlowRequest(Set productIds, Object cursor) {
        this.productIds = productIds;
        this.cursor = cursor;
    }
}
