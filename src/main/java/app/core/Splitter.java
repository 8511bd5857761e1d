package app.core;

import java.util.regex.Pattern;

/**
 * A regular expression that replaces its matches in a text.
 */
public final class Splitter {
    public final Pattern pattern;

    public Splitter(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    /** The text with each match replaced by the replacement, taken literally. */
    public String replace(String text, String replacement) {
        return pattern.matcher(text).replaceAll(java.util.regex.Matcher.quoteReplacement(replacement));
    }
}
