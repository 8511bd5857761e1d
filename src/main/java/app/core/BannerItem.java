package app.core;

/** A banner row of the updates tab, with the category it opens. */
public final class BannerItem implements StatusListItem {
    public final StatusCategory category;

    public BannerItem(StatusCategory category) {
        this.category = category;
    }
}
