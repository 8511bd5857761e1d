package app.core;

/**
 * Logs the profile screen's section events (1: the screen was opened).
 */
public class ProfileSectionController {
    public int lastEvent;

    public void logEvent(int event) {
        lastEvent = event;
    }
}
