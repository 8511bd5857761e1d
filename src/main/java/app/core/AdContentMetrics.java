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
}
