package app.core;

/** A row of an ads list with a text and an icon beside it. */
public class IconModel extends AdListItem {
    public final String text;
    public final Integer icon;

    public IconModel(String text, Integer icon) {
        super(null, 0);
        this.text = text;
        this.icon = icon;
    }

    /** The row's text, its title. */
    public String getTitle() {
        return text;
    }
}
