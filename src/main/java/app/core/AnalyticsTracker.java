package app.core;

/** The ad-account settings screen's analytics, which its view model holds. */
public class AnalyticsTracker {
}
