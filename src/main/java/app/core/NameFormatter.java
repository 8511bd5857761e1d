package app.core;

/** Formats names for display. */
public class NameFormatter {
    /** The name without surrounding white space; a null name gives "". */
    public static String format(String name) {
        return name == null ? "" : name.trim();
    }
}
