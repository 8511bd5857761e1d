package app.core;

/**
 * An amount of money: the amount in units of 1/offset of the currency.
 */
public class Money {
    public final String currencyCode;
    public final long amount;
    public final int offset;

    public Money(String currencyCode, long amount, int offset) {
        this.currencyCode = currencyCode;
        this.amount = amount;
        this.offset = offset;
    }
}
