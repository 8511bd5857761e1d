package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class MonthYearFormatter {
    /** The format of a month's header in the gallery, as "December 2026". */
    public java.text.SimpleDateFormat format(AdsLocale locale) {
        return new java.text.SimpleDateFormat("MMMM yyyy", java.util.Locale.getDefault());
    }
}
