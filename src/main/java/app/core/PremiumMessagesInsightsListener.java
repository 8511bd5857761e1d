package app.core;

/**
 * A screen that the insights wrapper tells about premium-message insights.
 */
public interface PremiumMessagesInsightsListener {
}
