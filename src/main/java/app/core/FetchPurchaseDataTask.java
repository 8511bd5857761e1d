/*
 * Wraps one verifier request as a Callable so it can be handed to an executor. The call passes the
 * stored params to the verifier and returns its result.
 */
package app.core;

import java.util.concurrent.Callable;

/**
 * Fetches the server's verification of the purchases.
 */
public class FetchPurchaseDataTask implements Callable<PurchaseFetchResult> {
    public final VerifyPurchaseParams params;
    public final PurchaseVerifier verifier;

    public FetchPurchaseDataTask(VerifyPurchaseParams params, PurchaseVerifier verifier) {
        this.params = params;
        this.verifier = verifier;
    }

    @Override
    public PurchaseFetchResult call() throws Exception {
        // Exceptions from the verifier are not caught here and reach whoever runs the task.
        return verifier.fetchData(params);
    }
}
