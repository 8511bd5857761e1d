package app.core;

/** An ads hub action as it is logged: the action, the catalog and product flags, the entry point and the session. */
public class AnalyticsEvent {
    public Integer previousStatus;
    public Integer currentStatus;
    public int action;
    public boolean hasCatalogProducts;
    public boolean hasProducts;
    public int entryPoint;
    public String sessionId;

    public static AnalyticsEvent create(AdsLogger adsLogger) {
        return new AnalyticsEvent();
    }

    @Override
    public String toString() {
        return "hub_action:" + action + ":" + entryPoint + ":" + hasCatalogProducts + ":" + hasProducts;
    }
}
