package app.core;

import java.util.Map;

/**
 * An ads event as it is logged: a hub action (the action, the catalog and product flags, the entry
 * point and the session) or a screen's event with its optional fields.
 */
public class AnalyticsEvent {
    public Integer previousStatus;
    public Integer currentStatus;
    public int action;
    public boolean hasCatalogProducts;
    public boolean hasProducts;
    public int entryPoint;
    public String sessionId;
    public int screen, event;
    /** The step of the ad-creation flow, and the aspect ratios and media ids of its items, joined by "|". */
    public int step;
    public String aspectRatios, mediaIds;
    /** A logged message: where it comes from, its level and text. */
    public Object eventSource;
    public int level;
    public String message;
    public Object source, target, detail, extra;
    /** The type and subtype of the ad content the event is about, null for none. */
    public Integer typeId, subtypeId;
    /** A screen event: its id and type, the source chosen, the ad account and whether media are held. */
    public int eventId, eventType, sourceIndex;
    public String accountId;
    public Boolean hasMedia;

    public AnalyticsEvent() {
    }

    public AnalyticsEvent(int screen, int event) {
        this.screen = screen;
        this.event = event;
    }

    public static AnalyticsEvent create(AdsLogger adsLogger) {
        return new AnalyticsEvent();
    }

    /** Sends the event with its parameters through the logger. */
    public static void submit(AdsAnalytics analytics, AnalyticsEvent event, Map params) {
        analytics.send(event, params);
    }

    @Override
    public String toString() {
        return "hub_action:" + action + ":" + entryPoint + ":" + hasCatalogProducts + ":" + hasProducts;
    }
}
