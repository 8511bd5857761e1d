package app.core;

/**
 * Reaches the product row factory of the activity's component, through which the collection
 * editor builds its list.
 */
public class ProductAdapterFactory {
    public final ProductAdapterFactory outer = this;
    public final ActivityComponent component;

    public ProductAdapterFactory(ActivityComponent component) {
        this.component = component;
    }
}
