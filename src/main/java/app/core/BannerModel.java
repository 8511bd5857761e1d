package app.core;

/** A banner row of the ads settings with its message, which the user may dismiss. */
public class BannerModel extends AdListItem {
    public final String message;

    public BannerModel(Object clickAction, String message) {
        super(clickAction, 0);
        this.message = message;
    }
}
