package app.core;

import java.util.List;

/**
 * A collection of the own catalog as the server keeps it: its id, name, status and product ids.
 */
public class CollectionData {
    public final CollectionStatus status;
    public final Integer productCount;
    public final String id;
    public final String name;
    public final List products;

    public CollectionData(CollectionStatus status, Integer productCount, String id, String name, List products) {
        this.status = status;
        this.productCount = productCount;
        this.id = id;
        this.name = name;
        this.products = products;
    }
}
