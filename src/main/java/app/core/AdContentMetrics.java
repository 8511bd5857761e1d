package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class AdContentMetrics {
    public final AdsNavigator adsNavigator;
    public final ExperimentConfig experimentConfig;
    public final AdsSession adsSession;
    public final AdsLogger adsLogger;

    public AdContentMetrics(AdsNavigator adsNavigator, ExperimentConfig experimentConfig, AdsSession adsSession, AdsLogger adsLogger) {
        this.adsNavigator = adsNavigator;
        this.experimentConfig = experimentConfig;
        this.adsSession = adsSession;
        this.adsLogger = adsLogger;
    }

    /** Logs the ads screen's step (the screen's number) with its value. */
    public void logEvent(Object value, int step, int screen) {
        adsLogger.logAction(step, screen + ":" + value);
    }

    /** The same as {@link #logEvent}, as the policy explainer's links call it. */
    public void log(Object value, int step, int screen) {
        logEvent(value, step, screen);
    }

    /** The logger the metrics write to. */
    public AdsLogger getLogger() {
        return adsLogger;
    }

    /** The failures recorded, each as "scope:stage:code". */
    public final java.util.List<String> failures = new java.util.ArrayList<>();

    public void recordFailure(AdsEvent failure, int scope) {
        failures.add(scope + ":" + failure.code + ":" + failure.subcode);
    }

    /** The same as {@link #logEvent}. */
    public void logAction(Object value, int step, int screen) {
        logEvent(value, step, screen);
    }

    /** The type of the ad content (1 an image, 2 a video, 3 a carousel card, 0 a product), null for none. */
    public static Integer typeId(AdSpec spec) {
        return spec == null ? null : spec.type;
    }

    /** The subtype of the ad content: 1 for a catalog product's, 0 for the user's own media, null for none. */
    public static Integer subtypeId(AdSpec spec) {
        return spec == null ? null : spec.id != null ? 1 : 0;
    }
}
