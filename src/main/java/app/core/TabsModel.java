package app.core;

import java.util.List;

/**
 * A row of the ads settings listing media items under a title, with a header and an expanded list
 * when asked; its items take clicks when it is clickable. The row follows the observable.
 */
public class TabsModel extends AdListItem {
    public final String title;
    public final boolean hasHeader;
    public final boolean expanded;
    public final List<AdMediaItem> items;
    public final Object state;
    public final Object flow;
    public final boolean clickable;
    public final String imageUrl;
    public final X.ObservableValue observable = new X.ObservableValue();

    public TabsModel(Object clickAction, String title, boolean hasHeader, boolean expanded, List<AdMediaItem> items,
            Object state, Object flow, boolean clickable, String imageUrl) {
        super(clickAction, 0);
        this.title = title;
        this.hasHeader = hasHeader;
        this.expanded = expanded;
        this.items = items;
        this.state = state;
        this.flow = flow;
        this.clickable = clickable;
        this.imageUrl = imageUrl;
    }
}
