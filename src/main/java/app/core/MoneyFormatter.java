package app.core;

/**
 * Formats an amount of money, kept in thousandths of its currency, in the device's locale.
 */
public class MoneyFormatter {
    public String format(String currency, long amount) {
        return PriceFormatter.format(null, currency, amount / 1000.0);
    }
}
