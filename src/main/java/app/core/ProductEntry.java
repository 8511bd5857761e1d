package app.core;

/**
 * A product row of a collection's product list: the product's id and name.
 */
public class ProductEntry extends ListItem {
    public final String product;
    public final String name;

    public ProductEntry(String product, String name) {
        this.product = product;
        this.name = name;
    }
}
