package app.core;

import java.util.Map;

/**
 * The ads payment screens' logger: the ads logger's actions and events, the payment flow's steps
 * and events with their parameters.
 */
public class AdsAnalytics extends AdsLogger {
    /** Logs the payment flow's step with its outcome, under the flow's id. */
    public void logFlowEvent(int step, int outcome, String flowId) {
        loggedEvents.add("flow:" + step + ":" + outcome + ":" + flowId);
    }

    /** Logs the screen's event with its detail (null for none). */
    public void logEvent(int screen, int event, Object detail) {
        loggedEvents.add("event:" + screen + ":" + event + ":" + detail);
    }

    /** A new event of the screen, to be filled and sent with AnalyticsEvent.submit. */
    public AnalyticsEvent newEvent(int screen, int event) {
        return new AnalyticsEvent(screen, event);
    }

    /** Logs the event with its parameters. */
    public void send(AnalyticsEvent event, Map params) {
        loggedEvents.add("event:" + event.screen + ":" + event.event + ":" + params);
    }
}
