package app.core;

/**
 * An action of the product screen: its key, the product's section and the action's code.
 */
public class ProductEvent {
    public final AdDetailsEventKey key;
    public final AdSection section;
    public final int code;

    public ProductEvent(AdDetailsEventKey key, AdSection section, int code) {
        this.key = key;
        this.section = section;
        this.code = code;
    }
}
