package app.core;

/**
 * Served by AppComponent.currencyFormatter.
 */
public class CurrencyFormatter {

    /** The locale the app formats in: the device's. */
    public static java.util.Locale getLocale(CurrencyFormatter formatter) {
        return java.util.Locale.getDefault();
    }

    /** The locale the app formats in, as getLocale(this). */
    public java.util.Locale getLocale() {
        return getLocale(this);
    }
}
