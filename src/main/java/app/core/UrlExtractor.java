package app.core;

import android.util.Patterns;

import java.util.regex.Matcher;

/** Finds the first web address in a text. */
public class UrlExtractor {
    /** The first url in the text, or null. */
    public String extractUrl(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }
}
