package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class ExperimentConfig {
    /**
     * The experiment flags the configuration reads.
     */
    public AbProps abProps;

    /** The flags and numbers as the send reads them (the same props). */
    public AbProps config;

    /** The feature flags that are on. */
    public FeatureConfig featureConfig = new FeatureConfig(java.util.Collections.emptySet());
    /** The same flags, under the name the ads steps read. */
    public FeatureConfig flags = featureConfig;
    /** The ads policy's decision for the account; none known (eligible) until it is checked. */
    public Eligibility eligibility = new Eligibility(null);

    public ExperimentConfig() {
    }

    public ExperimentConfig(FeatureConfig featureConfig) {
        this.featureConfig = featureConfig;
        this.flags = featureConfig;
    }

    /**
     * Whether a tap on a hub row goes on at once: true unless the hub shows its footer button
     * (experiment 3865), with which a row is chosen first and the button goes on.
     */
    public static boolean isDirectMode(com.lanvedor.adscreation.lwi.viewmodel.HubCreateAdViewModel viewModel) {
        return !viewModel.featureFlags.isExperimentEnabled("lwi_screen_adscreation_hub_v2_button", 3865);
    }

    /** Whether the edit needs the page's permission first (flag 4117). */
    public static boolean isPermissionGranted(ExperimentConfig config) {
        return config.abProps != null && config.abProps.isEnabled(4117);
    }
}
