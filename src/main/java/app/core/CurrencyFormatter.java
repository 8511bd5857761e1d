package app.core;

/**
 * Served by AppComponent.currencyFormatter.
 */
public class CurrencyFormatter {
}
