package app.core;

/** The order screens' price rules. */
public class OrderUtils {
    /** Whether the text is a price the currency can have: a number of at least 0 with no more decimals than the currency. */
    public boolean isValidPrice(String currencyCode, String price) {
        return QuantityValidator.check(new CurrencyCode(currencyCode), null, price);
    }
}
