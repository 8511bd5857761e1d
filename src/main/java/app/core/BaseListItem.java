package app.core;

/**
 * A row of the orders hub: its view type tells which holder shows it.
 */
public class BaseListItem {
    public final int viewType;

    public BaseListItem(int viewType) {
        this.viewType = viewType;
    }
}
