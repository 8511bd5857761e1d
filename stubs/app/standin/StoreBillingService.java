package app.standin;

import app.core.BillingResponseCode;

/**
 * Stand-in for the app store's billing service, which no registry serves and this machine does
 * not have: it answers every connection setup with BILLING_UNAVAILABLE, so nothing counts as
 * purchased. Only a test's own call to {@link #answerSetupWith} changes the answer.
 */
public final class StoreBillingService {
    private static BillingResponseCode setupAnswer = BillingResponseCode.BILLING_UNAVAILABLE;

    private StoreBillingService() {
    }

    /** The answer to a client's connection setup. */
    public static BillingResponseCode setUpConnection() {
        return setupAnswer;
    }

    /** Sets the answer to later connection setups; for tests. */
    public static void answerSetupWith(BillingResponseCode answer) {
        setupAnswer = answer;
    }
}
