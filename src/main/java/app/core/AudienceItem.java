package app.core;

import androidx.core.graphics.drawable.IconCompat;

/**
 * A validation message shown above the audience list, with what a tap on it does; on the ad
 * settings page, the audience row: its icon, the audience described and the row's title, editable
 * with the flag.
 */
public class AudienceItem extends ListItem {
    public ValidationMessage message;
    public ItemClickHandler clickHandler;
    public IconCompat icon;
    public String audience;
    public String title;
    public Object action;
    public int lines;
    public int startPadding;
    public int endPadding;
    public int style;
    public boolean editable;
    public boolean highlighted;

    public AudienceItem(ValidationMessage message, ItemClickHandler clickHandler) {
        this.message = message;
        this.clickHandler = clickHandler;
    }

    public AudienceItem(IconCompat icon, AdsContext adsContext, String audience, String title, Object action, int lines,
            int startPadding, int endPadding, int style, int kind, boolean editable, boolean highlighted) {
        this.icon = icon;
        this.adsContext = adsContext;
        this.audience = audience;
        this.title = title;
        this.action = action;
        this.lines = lines;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.style = style;
        this.kind = kind;
        this.editable = editable;
        this.highlighted = highlighted;
        this.text = title + ": " + audience;
    }
}
