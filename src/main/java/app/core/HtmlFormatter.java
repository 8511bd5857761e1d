package app.core;

/**
 * Formats the account's link name as the short link people open.
 */
public class HtmlFormatter {
    /** The link name under the short-link host, for example "wa.me/shop". */
    public static CharSequence format(String linkName) {
        return "wa.me/" + linkName;
    }
}
