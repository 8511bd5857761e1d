package app.core;

/** A currency picked for a price, with the price as it was typed. */
public class CurrencyChange {
    public final String currency;
    public final String price;

    public CurrencyChange(String currency, String price) {
        this.currency = currency;
        this.price = price;
    }
}
