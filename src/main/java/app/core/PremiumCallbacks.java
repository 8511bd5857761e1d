package app.core;

/**
 * A screen that offers a premium feature.
 */
public interface PremiumCallbacks {
}
