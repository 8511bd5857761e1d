package app.core;

import java.util.Locale;

/**
 * Writes a targeted place's name for the ads screens.
 */
public final class AdsFormatter {
    public static String format(LocationEntryV2 entry, Locale locale, SearchPreferences preferences) {
        return entry.name;
    }
}
