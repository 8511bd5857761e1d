package app.core;

/**
 * The premium features the subscription screen lists; an intent names one by its index.
 */
public enum PremiumFeatureType {
    MD_EXTENSION,
    CUSTOM_URL
}
