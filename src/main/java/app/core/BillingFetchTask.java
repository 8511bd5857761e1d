package app.core;

/**
 * Asks the payment service for the billing section of an amount. The service cannot be reached
 * from this machine: the answer offers nothing to pay with.
 */
public class BillingFetchTask {
    public final AmountParams amountParams;
    public final BillingRepository repository;
    public final String wabaId;

    public BillingFetchTask(AmountParams amountParams, BillingRepository repository, String wabaId) {
        this.amountParams = amountParams;
        this.repository = repository;
        this.wabaId = wabaId;
    }

    public BillingResult run() {
        return new BillingResult(null, null);
    }
}
