package app.core;

/**
 * Activity base for the screens that read the feature configuration.
 */
public class BaseActivity extends ActivityBase {
    public FeatureFlags featureConfig;
}
