package app.core;

/** A row of the ads settings showing a destination's details, its icon, and whether its value is hidden. */
public class ColorRowModel extends AdListItem {
    public final Details details;
    public final int iconRes;
    public final boolean dividerHidden;

    public ColorRowModel(Object clickAction, Details details, int iconRes, boolean dividerHidden) {
        super(clickAction, 0);
        this.details = details;
        this.iconRes = iconRes;
        this.dividerHidden = dividerHidden;
    }

    /** The details: layout type ("NONE" for a preview), label, description, price, picture. */
    public static class Details {
        public final String layoutType;
        public final String label;
        public final String contentDescription;
        public final String description;
        public final Price price;
        public final String imageUrl;

        public Details(String layoutType, String label, String contentDescription, String description, Price price, String imageUrl) {
            this.layoutType = layoutType;
            this.label = label;
            this.contentDescription = contentDescription;
            this.description = description;
            this.price = price;
            this.imageUrl = imageUrl;
        }
    }

    /** A price's text. */
    public static class Price {
        public final String text;

        public Price(String text) {
            this.text = text;
        }
    }
}
