package app.core;

/**
 * Holds the feature flags that gate the premium-message screens.
 */
public class SmbMarketingMessagesGatingManager {
    public final FeatureConfig featureConfig;
    public final AbProps abProps;

    public SmbMarketingMessagesGatingManager(FeatureConfig featureConfig, AbProps abProps) {
        this.featureConfig = featureConfig;
        this.abProps = abProps;
    }
}
