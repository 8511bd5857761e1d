package app.core;

/**
 * The billing data a task reads.
 */
public class BillingRepository {
    /** The scope its fetches run in. */
    public Object scope;
}
