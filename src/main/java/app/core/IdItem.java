package app.core;

/** An item known by its id. */
public class IdItem {
    public final Object id;

    public IdItem(Object id) {
        this.id = id;
    }
}
