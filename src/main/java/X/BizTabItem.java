package X;

/**
 * One row of the business-tools tab's top or bottom list.
 */
public abstract class BizTabItem {
    /**
     * The text the tab's list shows for this row.
     */
    public abstract String getTitle();
}
