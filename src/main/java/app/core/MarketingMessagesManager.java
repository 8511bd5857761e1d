package app.core;

/**
 * Holds the feature flags that gate the premium-message screens.
 */
public class MarketingMessagesManager {
    public final FeatureConfig featureConfig;

    public MarketingMessagesManager(FeatureConfig featureConfig) {
        this.featureConfig = featureConfig;
    }
}
