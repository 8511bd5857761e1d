package app.core;

/** One creative of an ad's spec: its picture's url and its text. */
public class AdSlot {
    public final String imageUrl;
    public final String text;

    public AdSlot(String imageUrl, String text) {
        this.imageUrl = imageUrl;
        this.text = text;
    }
}
