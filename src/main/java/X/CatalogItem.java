package X;

/**
 * A product of the business's catalog (app.core.CatalogItem), with its name.
 */
public class CatalogItem extends app.core.CatalogItem {
    public final String id;
    public final String name;

    public CatalogItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
