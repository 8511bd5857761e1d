package app.core;

/**
 * A loading row of the orders hub.
 */
public class LoadingItem extends BaseListItem {
    public final boolean loading;

    public LoadingItem(boolean loading) {
        super(4);
        this.loading = loading;
    }
}
