package app.core;

/** A list item identified by a numeric id. */
public class LongKeyItem {
    public final long id;

    public LongKeyItem(long id) {
        this.id = id;
    }
}
