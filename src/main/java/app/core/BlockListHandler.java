/*
 * Keeps the currency formatter passed to its constructor in a public final field.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class BlockListHandler {
    public final CurrencyFormatter currencyFormatter;

    public BlockListHandler(CurrencyFormatter currencyFormatter) {
        this.currencyFormatter = currencyFormatter;
    }
}
