package app.core;

/**
 * Logs, through its page analytics, when a stored subscription moves into another status.
 */
public class StatusObserver {
    public final PageAnalytics analytics;

    public StatusObserver(PageAnalytics analytics) {
        this.analytics = analytics;
    }
}
