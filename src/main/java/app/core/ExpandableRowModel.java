package app.core;

/**
 * A settings row over one media item of the ad: its title, picture (a file or url), badge, whether
 * it may be cleared, and what its preview draws from (state, flow); the row follows the observable.
 */
public class ExpandableRowModel extends AdListItem {
    public final String title;
    public final AdMediaItem item;
    public final boolean showBadge;
    public final String imageUrl;
    public final boolean hasAction;
    public final Object state;
    public final Object flow;
    public final X.ObservableValue observable = new X.ObservableValue();

    public ExpandableRowModel(Object clickAction, String title, AdMediaItem item, boolean showBadge, String imageUrl,
            boolean hasAction, Object state, Object flow) {
        super(clickAction, 0);
        this.title = title;
        this.item = item;
        this.showBadge = showBadge;
        this.imageUrl = imageUrl;
        this.hasAction = hasAction;
        this.state = state;
        this.flow = flow;
    }
}
