package app.core;

/**
 * An entry of the catalog list: a product (its id and name) or another row, told apart by its
 * view type.
 */
public class CatalogItem extends ListEntry {
    public int viewType;
    public String productId;
    public String name;
    /** The product's category, or null. */
    public String category;

    public CatalogItem() {
    }

    public CatalogItem(int viewType, String productId, String name) {
        this.viewType = viewType;
        this.productId = productId;
        this.name = name;
    }
}
