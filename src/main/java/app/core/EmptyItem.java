package app.core;

/**
 * The orders hub's notice of an empty section; a null text lets the holder pick the message.
 */
public class EmptyItem extends BaseListItem {
    public final CharSequence text;

    public EmptyItem(CharSequence text) {
        super(1);
        this.text = text;
    }
}
