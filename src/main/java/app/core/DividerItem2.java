package app.core;

/** The status list's divider between sections, drawn one way while the section above is expanded and another while it is collapsed. */
public class DividerItem2 implements StatusListItem {
    public final boolean expanded;

    public DividerItem2(boolean expanded) {
        this.expanded = expanded;
    }
}
