package app.core;

/** A budget as a request sends it: its currency and amount. */
public class BudgetAmount {
    public final String currency;
    public final String amount;

    public BudgetAmount(String currency, String amount) {
        this.currency = currency;
        this.amount = amount;
    }

    /** The amount in the currency's units. */
    public java.math.BigDecimal getAmount() {
        return new java.math.BigDecimal(amount);
    }
}
