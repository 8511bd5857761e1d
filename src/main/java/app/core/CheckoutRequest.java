package app.core;

import java.math.BigDecimal;

/**
 * An order's checkout: how many items the buyer pays for, and the total in the order's currency.
 */
public class CheckoutRequest {
    public final int itemCount;
    public final BigDecimal total;
    public final String currency;

    public CheckoutRequest(int itemCount, BigDecimal total, String currency) {
        this.itemCount = itemCount;
        this.total = total;
        this.currency = currency;
    }
}
