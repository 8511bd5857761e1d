package app.core;

/** The currency row of an order being made: the currency, its title and subtitle, its index among the offered ones. */
public class PaymentCurrencyItem {
    public final OrderCurrency currency;
    public final String title;
    public final String subtitle;
    public final int index;

    public PaymentCurrencyItem(OrderCurrency currency, String title, String subtitle, int index) {
        this.currency = currency;
        this.title = title;
        this.subtitle = subtitle;
        this.index = index;
    }
}
