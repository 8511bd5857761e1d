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
        return format(locations, locale, strings, ", ");
    }

    /** The places' names, with the separator between them. */
    public static String format(GeoLocationList locations, AdsLocale locale, StringsProvider strings, String separator) {
        StringBuilder names = new StringBuilder();
        for (Object place : locations.items) {
            names.append(names.length() == 0 ? "" : separator).append(((LocationEntryV2) place).name);
        }
        return names.toString();
    }

    /** Where the session's ad shows, null while it has no placement. */
    public static String formatPlace(AdSession session, AdsLocale locale) {
        NAdPlacement placement = session.placement;
        if (placement == null) {
            return null;
        }
        return placement.facebook && placement.instagram ? "Facebook, Instagram" : placement.instagram ? "Instagram" : "Facebook";
    }

    /** The amount in the currency, as the locale writes money. */
    public static String formatAmount(AdsLocale locale, String currency, java.math.BigDecimal amount) {
        java.text.NumberFormat format = java.text.NumberFormat.getCurrencyInstance(locale.getLocale());
        format.setCurrency(java.util.Currency.getInstance(currency));
        return format.format(amount);
    }
}
