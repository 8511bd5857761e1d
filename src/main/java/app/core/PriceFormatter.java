package app.core;

import java.text.NumberFormat;
import java.util.Currency;

/**
 * Formats prices in the device's locale.
 */
public class PriceFormatter {
    /** The amount in the currency; null for a currency code that is not known. */
    public static String format(CurrencyFormatter formatter, String currencyCode, double amount) {
        try {
            NumberFormat format = NumberFormat.getCurrencyInstance(CurrencyFormatter.getLocale(formatter));
            format.setCurrency(Currency.getInstance(currencyCode));
            return format.format(amount);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /** The order's total in its currency. */
    public String format(android.content.Context context, Order order) {
        return format(null, order.currency, order.total);
    }
}
