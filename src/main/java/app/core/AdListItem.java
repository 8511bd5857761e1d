package app.core;

/** A row of an ad settings list: the action run when it is tapped, or null, and its id. */
public class AdListItem {
    public final Object clickAction;
    public final int id;

    public AdListItem(Object clickAction, int id) {
        this.clickAction = clickAction;
        this.id = id;
    }
}
