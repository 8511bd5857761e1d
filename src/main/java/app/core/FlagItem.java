package app.core;

/** A selectable item with an id and a flag value. */
public class FlagItem {
    public final Object id;
    public final Object flag;

    public FlagItem(Object id, Object flag) {
        this.id = id;
        this.flag = flag;
    }
}
