package app.core;

/** A catalog product's picture with the product's name, subtitle, description and the picture's caption. */
public class MediaItemWithLabels {
    public final ImageDraft image;
    public final String name;
    public final String subtitle;
    public final String description;
    public final String caption;

    public MediaItemWithLabels(ImageDraft image, String name, String subtitle, String description, String caption) {
        this.image = image;
        this.name = name;
        this.subtitle = subtitle;
        this.description = description;
        this.caption = caption;
    }
}
