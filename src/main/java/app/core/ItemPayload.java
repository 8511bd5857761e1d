package app.core;

/** The payload of a wrapped list item: its id, key and value. */
public final class ItemPayload {
    public final Object id;
    public final Object key;
    public final Object value;

    public ItemPayload(Object id, Object key, Object value) {
        this.id = id;
        this.key = key;
        this.value = value;
    }
}
