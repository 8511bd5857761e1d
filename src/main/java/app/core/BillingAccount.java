package app.core;

/**
 * The billing account of a send: its budget.
 */
public class BillingAccount {
    public final Money budget;

    public BillingAccount(Money budget) {
        this.budget = budget;
    }
}
