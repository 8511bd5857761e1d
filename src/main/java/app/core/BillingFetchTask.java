package app.core;

/**
 * Stand-in for the payment service's answer to a request for the billing section of an amount,
 * which this machine cannot reach: it always answers a billing result with neither an inline nor a
 * default billing action, so there is nothing to pay with and nothing is ever paid.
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
