package app.core;

/** The performance trace of the current-location load and the logger that marks its points. */
public class LocationSettings {
    public final AnalyticsLogger2 logger;
    public final AdCreateCallbacks callbacks;
    /** The same trace, as the settings view model logs on it. */
    public final AdCreateCallbacks config;

    public LocationSettings(AnalyticsLogger2 logger, AdCreateCallbacks callbacks) {
        this.logger = logger;
        this.callbacks = callbacks;
        this.config = callbacks;
    }
}
