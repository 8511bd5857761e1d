package app.core;

/**
 * Served by AppComponent.merchantFeatureProvider.
 */
public class MerchantFeature {
}
