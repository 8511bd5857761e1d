/*
 * Base for subscription tasks that holds an app config and a public enabled flag; isFeatureEnabled
 * reads a fixed flag id chosen by the concrete subclass.
 */
package app.core;

public abstract class BaseSubscriptionTask extends BaseManager {

	public boolean isEnabled;
	public final AppConfig context;

	public BaseSubscriptionTask(AppConfig context) {
		this.context = context;
	}


	public boolean isFeatureEnabled() {
		FeatureConfig config;
		int featureId;

		if (this instanceof PremiumStatusTask) {
			config = ((PremiumStatusTask) this).config;
			featureId = 5692;
		} else if (this instanceof SubscriptionOfferTask) {
			config = ((SubscriptionOfferTask) this).config;
			featureId = 3355;
		} else if (this instanceof RenewalReminderTask) {
			config = ((RenewalReminderTask) this).config;
			featureId = 3334;
		} else {
			config = ((BillingStatusTask) this).config;
			featureId = 5141;
		}
		return config.getBoolean(AbPropsKeys.DEFAULT, featureId);
	}
}
