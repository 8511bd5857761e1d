package app.core;

import java.util.List;

/** The ads analytics: the events logged, in order. */
public class LwiAnalytics {
    public final List<AnalyticsEvent> events = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    public static void log(LwiAnalytics analytics, AnalyticsEvent event) {
        analytics.events.add(event);
    }
}
