package app.core;

/**
 * Served by AppComponent.featureEnabledProvider.
 */
public class FeatureEnabled {
}
