package app.core;

/**
 * The purchase state the in-app purchase controller caches; empty (null) until purchases are known.
 */
public class PurchaseStateHolder {
    public volatile Object value;

    public PurchaseStateHolder() {
    }

    public PurchaseStateHolder(Object value) {
        this.value = value;
    }
}
