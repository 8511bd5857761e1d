package app.core;

/**
 * Checks the billing status; flag 5141 turns it on.
 */
public class BillingStatusTask extends BaseSubscriptionTask {
    public final FeatureConfig config;

    public BillingStatusTask(AppConfig context, FeatureConfig config) {
        super(context);
        this.config = config;
    }
}
