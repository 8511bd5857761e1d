package app.core;

/** A picture of a catalog product: its url, size and caption. */
public class AdItem {
    public final String url;
    public final int width;
    public final int height;
    public final String caption;

    public AdItem(String url, int width, int height, String caption) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.caption = caption;
    }
}
