package app.core;

/** The status list's expand row of a section: whether the section is expanded. */
public class ExpandItem implements StatusListItem {
    public final boolean expanded;

    public ExpandItem(boolean expanded) {
        this.expanded = expanded;
    }
}
