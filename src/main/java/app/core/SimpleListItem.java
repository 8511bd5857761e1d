package app.core;

/**
 * A titled row of the orders hub with an icon, opening what its type names; the payload is what the row stands for.
 */
public class SimpleListItem extends BaseListItem {
    public final OrderRowType type;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final Integer iconBackground;
    public final Integer iconTint;
    public final Object payload;
    public final String imageUrl;
    public final int iconRes;
    public final boolean clickable;

    public SimpleListItem(OrderRowType type, CharSequence title, CharSequence subtitle, Integer iconBackground, Integer iconTint, Object payload, String imageUrl, int iconRes, boolean clickable) {
        super(3);
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.iconBackground = iconBackground;
        this.iconTint = iconTint;
        this.payload = payload;
        this.imageUrl = imageUrl;
        this.iconRes = iconRes;
        this.clickable = clickable;
    }
}
