package app.core;

import java.util.Locale;

/**
 * Writes a targeted place's name for the ads screens.
 */
public final class AdsFormatter {
    public static String format(LocationEntryV2 entry, Locale locale, SearchPreferences preferences) {
        return entry.name;
    }

    /** The places' names, one after another. */
    public static String format(GeoLocationList locations, AdsLocale locale, StringsProvider strings) {
        return A04(locations, locale, strings, ", ");
    }

    /** The places' names, with the separator between them. */
    public static String A04(GeoLocationList locations, AdsLocale locale, StringsProvider strings, String separator) {
        StringBuilder names = new StringBuilder();
        for (Object place : locations.items) {
            names.append(names.length() == 0 ? "" : separator).append(((LocationEntryV2) place).name);
        }
        return names.toString();
    }
}
