package app.core;

/** A section title of the status list, as a string resource. */
public class TitleItem implements StatusListItem {
    public final int titleRes;

    public TitleItem(int titleRes) {
        this.titleRes = titleRes;
    }
}
