package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class AdsLocale extends CurrencyFormatter {
}
