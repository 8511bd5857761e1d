package app.core;

/** Text search and splitting helpers the app's code calls, Kotlin's StringsKt under the app's name. */
public final class EditableUtils {
    private EditableUtils() {
    }

    /**
     * Index of the first occurrence of other at or after startIndex, or -1; with ignoreCase the
     * letters are matched regardless of case.
     */
    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.indexOf(other, startIndex);
        }
        for (int index = Math.max(startIndex, 0); index <= text.length(); index++) {
            if (text.regionMatches(true, index, other, 0, other.length())) {
                return index;
            }
        }
        return -1;
    }

    /** The parts of the text between the delimiters; a limit of 0 keeps them all. */
    public static java.util.List<String> split(String text, String[] delimiters, int limit) {
        java.util.List<String> parts = new java.util.ArrayList<>();
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(String.join("|", java.util.Arrays.stream(delimiters).map(java.util.regex.Pattern::quote).toArray(String[]::new)));
        java.util.Collections.addAll(parts, pattern.split(text, limit == 0 ? -1 : limit));
        return parts;
    }
}
