package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class AddressFormatter {

    /** The parts that are not empty, joined with ", ". */
    public static String format(android.content.Context context, String first, String second, String third) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{first, second, third}) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() > 0 ? ", " : "").append(part);
            }
        }
        return text.toString();
    }
}
