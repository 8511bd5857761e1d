package app.core;

/** The status list's chevron row: whether the section below it is expanded. */
public class ChevronItem implements StatusListItem {
    public final boolean expanded;

    public ChevronItem(boolean expanded) {
        this.expanded = expanded;
    }
}
