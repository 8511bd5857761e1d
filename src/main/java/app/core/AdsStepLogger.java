package app.core;

/** Logs what the steps of an ad-creation flow show, through the ads analytics. */
public class AdsStepLogger {
    public final LwiAnalytics analytics = new LwiAnalytics();

    /** Logs how many items the step shows and their kinds. */
    public void logItems(AdSpec[] items, int step) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.step = step;
        StringBuilder kinds = new StringBuilder();
        for (AdSpec item : items) {
            kinds.append(kinds.length() == 0 ? "" : "|").append(item.getType());
        }
        event.detail = kinds.toString();
        LwiAnalytics.log(analytics, event);
    }

    /** Logs the action taken on the step. */
    public void logAction(int action, int step) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.action = action;
        event.step = step;
        LwiAnalytics.log(analytics, event);
    }
}
