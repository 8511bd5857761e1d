package app.core;

/**
 * Whether the profile shows its link as a wa.me page link: feature flag 1848.
 */
public class PageLinkSettings {
    public final FeatureFlags featureFlags;

    public PageLinkSettings(FeatureFlags featureFlags) {
        this.featureFlags = featureFlags;
    }

    public boolean isEnabled() {
        return featureFlags != null && featureFlags.isEnabled(1848);
    }
}
