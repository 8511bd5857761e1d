package app.core;

/**
 * What the ads error logging needs: the feature flags and the event runtime.
 */
public class AdsDependencies {
    public final FeatureConfig featureConfig;
    public final WamRuntime wamRuntime;

    public AdsDependencies(FeatureConfig featureConfig, WamRuntime wamRuntime) {
        this.featureConfig = featureConfig;
        this.wamRuntime = wamRuntime;
    }
}
