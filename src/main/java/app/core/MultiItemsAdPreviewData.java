package app.core;

import java.util.List;

/** The preview of an ad with several items: their titles and the ad's text. */
public class MultiItemsAdPreviewData {
    public final List<AdContentType> items;
    public final String text;

    public MultiItemsAdPreviewData(List<AdContentType> items, String text) {
        this.items = items;
        this.text = text;
    }
}
