package app.core;

/**
 * Tracks one ad creation of its host; the flag tells whether the creation was resumed.
 */
public class AdTracker {
    public final AdTrackerHost host;
    public final boolean resumed;

    public AdTracker(AdTrackerHost host, boolean resumed) {
        this.host = host;
        this.resumed = resumed;
    }
}
