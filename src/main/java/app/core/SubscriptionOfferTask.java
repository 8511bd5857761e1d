package app.core;

/**
 * Offers a subscription; flag 3355 turns it on.
 */
public class SubscriptionOfferTask extends BaseSubscriptionTask {
    public final FeatureConfig config;

    public SubscriptionOfferTask(AppConfig context, FeatureConfig config) {
        super(context);
        this.config = config;
    }
}
