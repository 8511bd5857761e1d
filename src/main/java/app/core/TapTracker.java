package app.core;

/** Tells a double tap from single taps by the time between releases (TouchDispatcher 1). */
public class TapTracker {
    public long lastTapTime;
    public boolean isTapped;

    /** Forgets the tap in progress. */
    public void resetTap() {
        isTapped = false;
    }
}
