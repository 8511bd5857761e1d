package app.core;

/** The preview of an ad with one item: its picture and its text. */
public class NuxPreviewItem {
    public final AdContentType item;
    public final String text;

    public NuxPreviewItem(AdContentType item, String text) {
        this.item = item;
        this.text = text;
    }
}
