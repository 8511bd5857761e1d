package app.core;

/**
 * Used by PremiumMessageInsightsDetailsActivity.
 */
public class ActivityUtils2 {
}
