package app.core;

/**
 * Keeps the figures of the ad content the user is making.
 */
public class AdContentRepository {
    public final AdContentMetrics metrics;

    public AdContentRepository(AdContentMetrics metrics) {
        this.metrics = metrics;
    }

    public AdContentMetrics getAdContentMetrics() {
        return metrics;
    }
}
