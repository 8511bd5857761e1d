package app.core;

import java.util.List;

/**
 * The pages of an ad's media items under a title and icon (or a header's), shown when selected;
 * the row follows the observable.
 */
public class PagerModel {
    public final boolean isSelected;
    public final Header header;
    public final String title;
    public final String icon;
    public final List<AdMediaItem> items;
    public final boolean hasTemplate;
    public final X.ObservableValue observable = new X.ObservableValue();

    public PagerModel(boolean isSelected, Header header, String title, String icon, List<AdMediaItem> items, boolean hasTemplate) {
        this.isSelected = isSelected;
        this.header = header;
        this.title = title;
        this.icon = icon;
        this.items = items;
        this.hasTemplate = hasTemplate;
    }

    /** A header's title and icon. */
    public static class Header {
        public final String title;
        public final String iconUrl;

        public Header(String title, String iconUrl) {
            this.title = title;
            this.iconUrl = iconUrl;
        }
    }
}
