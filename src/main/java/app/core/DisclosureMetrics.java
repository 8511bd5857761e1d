package app.core;

/** The privacy disclosure flow's events, kept for the whole app. */
public class DisclosureMetrics {
    public static final DisclosureAnalytics tracker = new DisclosureAnalytics();
}
