package app.core;

/**
 * Holds the feature flags that gate the premium-message screens.
 */
public class SmbMarketingMessagesGatingManager {
    public final FeatureConfig featureConfig;

    public SmbMarketingMessagesGatingManager(FeatureConfig featureConfig) {
        this.featureConfig = featureConfig;
    }
}
