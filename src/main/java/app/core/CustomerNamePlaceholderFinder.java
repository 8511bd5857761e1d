package app.core;

/**
 * Finds the customer-name placeholder in a message body.
 */
public class CustomerNamePlaceholderFinder {
    /** Where the placeholder starts in the text, or null when the text has none. */
    public static Integer find(CharSequence text, String placeholder) {
        int index = text.toString().indexOf(placeholder);
        return index < 0 ? null : index;
    }
}
