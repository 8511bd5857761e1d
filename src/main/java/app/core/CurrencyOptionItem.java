package app.core;

/** A currency the currency spinner offers; shows as its code. */
public class CurrencyOptionItem {
    public final String currency;

    public CurrencyOptionItem(String currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        return currency;
    }
}
