package app.core;

/**
 * Checks the premium status; flag 5692 turns it on.
 */
public class PremiumStatusTask extends BaseSubscriptionTask {
    public final FeatureConfig config;

    public PremiumStatusTask(AppConfig context, FeatureConfig config) {
        super(context);
        this.config = config;
    }
}
