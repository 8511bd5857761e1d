package app.core;

/** A line between the hub's sections. */
public class DividerItem extends HubItem {
    public DividerItem() {
        super(5, null, null, null, false, false);
    }
}
