/*
 * An immutable card: an action plus six strings for its id, texts and image URL, all set once in
 * the constructor.
 */
package app.core;

/**
 * A card with an action, texts and an image.
 */
public class MediaCard {
    public final BillingAction action;
    public final String id;
    public final String title;
    public final String subtitle;
    public final String label;
    public final String description;
    public final String imageUrl;

    /**
     * No argument is checked, so any of them may be null.
     */
    public MediaCard(BillingAction action, String id, String title, String subtitle, String label, String description, String imageUrl) {
        this.action = action;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.description = description;
        this.imageUrl = imageUrl;
    }
}
