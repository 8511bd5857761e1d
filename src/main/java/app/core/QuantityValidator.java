package app.core;

import java.math.BigDecimal;
import java.util.Currency;

/** Checks a typed price: a number of at least 0 with no more decimals than its currency has. */
public final class QuantityValidator {
    private QuantityValidator() {
    }

    public static boolean check(CurrencyCode currency, Object status, String price) {
        try {
            BigDecimal amount = new BigDecimal(price.trim());
            int digits = currency == null ? 2 : Currency.getInstance(currency.code).getDefaultFractionDigits();
            return amount.signum() >= 0 && Math.max(amount.scale(), 0) <= digits;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
