package app.core;

/** A title and the text under it. */
public class TextPair {
    public final String title;
    public final String subtitle;

    public TextPair(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
