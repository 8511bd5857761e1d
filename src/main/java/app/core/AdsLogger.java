package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class AdsLogger extends LwiAnalytics {
    /** The actions and events logged, in order, as text. */
    public final java.util.List<String> loggedEvents = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** Logs the ads action with its value (null for none). */
    public void logAction(int action, Object value) {
        loggedEvents.add("action:" + action + ":" + value);
    }

    /** Logs the ads event for the catalog session. */
    public void logEvent(int event, String catalogSessionId) {
        loggedEvents.add("event:" + event + ":" + catalogSessionId);
    }

    /** Logs the loading of the business's catalog for the ads center, from the entry point. */
    public void loadCatalog(int entryPoint, Object businessId) {
        loggedEvents.add("load:" + entryPoint + ":" + businessId);
    }
    /** Logs the ads screen's event with its value. */
    public void logScreenEvent(int event, int value) {
        loggedEvents.add("screen:" + event + ":" + value);
    }

    /** The id of the ads session: one per logger. */
    public final String sessionId = java.util.UUID.randomUUID().toString();

    public static String getSessionId(AdsLogger adsLogger) {
        return adsLogger.sessionId;
    }

    /** Logs an ads hub action. */
    public static void logEvent(AdsLogger adsLogger, AnalyticsEvent event) {
        adsLogger.loggedEvents.add(event.toString());
    }

    /** Logs a step of the ad-creation hub's funnel with what the hub offers and what was chosen. */
    public void logHubEvent(boolean hasCatalogProducts, boolean hasProducts, Integer contentType, Integer productType, Integer sourceType, Integer entryPoint, Long timestamp, int eventType) {
        loggedEvents.add("hub:" + eventType + ":" + contentType + ":" + sourceType + ":" + entryPoint);
    }

    /** Logs the screen's action. */
    public void logEvent(String screen, short action) {
        loggedEvents.add(screen + ":" + action);
    }

    /** Logs the ads screen's (its number's) event. */
    public void recordEvent(int screen, int event) {
        loggedEvents.add("screen:" + screen + ":" + event);
    }

    /** Logs how often the screen's event happened. */
    public void logCount(int screen, int event) {
        loggedEvents.add("count:" + screen + ":" + event);
    }

    /** The ad account the session logs for, once one is chosen. */
    public String accountId;
    /** The media the ad being made holds, once some were picked. */
    public Object media;

    public String getAccountId() {
        return accountId;
    }

    /** Where the logger's messages come from. */
    public Object source = "ads";

    /** Logs the message event. */
    public static void log(AdsLogger logger, AnalyticsEvent event) {
        logger.loggedEvents.add("message:" + event.level + ":" + event.message);
    }

    /** Logs the ads screen's (its number's) event, as {@link #recordEvent}. */
    public void logScreen(int screen, int event) {
        recordEvent(screen, event);
    }

    /** A screen's event, to which the caller adds its fields before {@link #send}. */
    public AnalyticsEvent createEvent(int screen, int event) {
        return new AnalyticsEvent(screen, event);
    }

    /**
     * Logs the screen's event with the content's type and subtype, or a screen event by its id
     * (eventId) with its type, the source chosen and whether media are held.
     */
    public static void send(AdsLogger logger, AnalyticsEvent event) {
        logger.loggedEvents.add(event.eventId != 0
                ? "screen:" + event.eventId + ":" + event.eventType + ":" + event.sourceIndex + ":" + event.hasMedia
                : "screen:" + event.screen + ":" + event.event + ":" + event.typeId + ":" + event.subtypeId);
    }

    /** The ad the screen logs for (its boost id), when it is one ad's screen. */
    public String adId;

    /** Logs an action on an ad account's screen. */
    public void logScreen(String adAccountId, int action) {
        loggedEvents.add("account:" + adAccountId + ":" + action);
    }

    /** Logs an event of a screen with its value. */
    public void logEvent(int event, int value) {
        loggedEvents.add("event:" + event + ":" + value);
    }

    /** Logs the audience list's action. */
    public static void logAudience(com.lanvedor.adscreation.lwi.viewmodel.AudienceListViewModel viewModel, int action) {
        viewModel.analytics.logAction(action, "audience_list");
    }

    /** Logs the step of the ad settings page. */
    public static void logViewModelStep(Object viewModel, int step) {
        ((com.lanvedor.adscreation.lwi.viewmodel.AdSettingsViewModel) viewModel).adsLogger.logStep(0, step);
    }

    /** Logs the step of the flow with the context's id. */
    public void logStep(int contextId, int step) {
        loggedEvents.add("step:" + contextId + ":" + step);
    }

    /** The event of an ad's action: the ad, whom it reaches, the screen, the event, whether unconfigured (1) and edited. */
    public String buildEvent(String adId, String target, int screen, int event, int unconfigured, boolean dirty) {
        return "ad:" + adId + ":" + screen + ":" + event + ":" + unconfigured + ":" + dirty + ":" + target;
    }

    public static void send(AdsLogger logger, String event) {
        logger.loggedEvents.add(event);
    }

    /** Logs the settings row's action (3) with the value. */
    public void log(int action, int value) {
        loggedEvents.add("row:" + action + ":" + value);
    }

    /** Logs the ads screen's error event. */
    public void logError(int screen, int event) {
        loggedEvents.add("error:" + screen + ":" + event);
    }

    /** The same as {@link #recordEvent}. */
    public void record(int screen, int event) {
        recordEvent(screen, event);
    }

    /** Logs the ads screen's error event with its message. */
    public void recordError(int screen, int event, String message) {
        loggedEvents.add("error:" + screen + ":" + event + ":" + message);
    }

    /** Logs the ads action with no value. */
    public void logAction(int action) {
        logAction(action, null);
    }

    /** Logs the ads action at the time. */
    public void log(int action, long time) {
        loggedEvents.add("action:" + action + ":" + time);
    }
}
