package app.core;

/**
 * A catalog product's picture with the product's name, subtitle, description and the picture's
 * caption; as a draft's copied media, its content with its two texts.
 */
public class MediaItemWithLabels extends AdContentType {
    public final ImageDraft image;
    public final String name;
    public final String subtitle;
    public final String description;
    public final String caption;
    public final String firstText;
    public final String secondText;

    public MediaItemWithLabels(ImageDraft image, String name, String subtitle, String description, String caption) {
        super(name, image == null ? null : image.url);
        this.content = image;
        this.image = image;
        this.name = name;
        this.subtitle = subtitle;
        this.description = description;
        this.caption = caption;
        this.firstText = name;
        this.secondText = subtitle;
    }

    public MediaItemWithLabels(Content content, String firstText, String secondText) {
        this(content instanceof ImageDraft ? (ImageDraft) content : null, firstText, secondText, null, null);
        this.content = content;
    }
}
