package app.core;

/**
 * How wide a label beside a contact's name may grow.
 */
public class LabelWidthHelper {
    /** Half the name's width, so the name keeps its room; 0 without a name. */
    public static int getLabelWidth(android.widget.TextView contactName) {
        return contactName == null ? 0 : contactName.getWidth() / 2;
    }
}
