package app.core;

/**
 * Reminds of a renewal; flag 3334 turns it on.
 */
public class RenewalReminderTask extends BaseSubscriptionTask {
    public final FeatureConfig config;

    public RenewalReminderTask(AppConfig context, FeatureConfig config) {
        super(context);
        this.config = config;
    }
}
