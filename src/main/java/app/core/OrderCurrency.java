package app.core;

/** The currency of an order or payment request, by its ISO code. */
public class OrderCurrency {
    public final String code;

    public OrderCurrency(String code) {
        this.code = code;
    }
}
