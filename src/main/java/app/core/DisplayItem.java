package app.core;

/**
 * A text to show.
 */
public class DisplayItem {
    public final CharSequence text;

    public DisplayItem(CharSequence text) {
        this.text = text;
    }
}
