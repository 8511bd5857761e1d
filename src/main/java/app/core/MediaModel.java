package app.core;

/** A media row of the ads settings: title, caption, icon and where its picture comes from. */
public class MediaModel extends AdListItem {
    public final String title;
    public final String caption;
    public final int iconRes;
    public final Object source;

    public MediaModel(Object clickAction, String title, String caption, int iconRes, Object source) {
        super(clickAction, 0);
        this.title = title;
        this.caption = caption;
        this.iconRes = iconRes;
        this.source = source;
    }
}
