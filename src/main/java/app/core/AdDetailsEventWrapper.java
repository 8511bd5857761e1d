package app.core;

/** An ad details screen's event for its fragment to act on (key SHOW: show the ad's appeal). */
public class AdDetailsEventWrapper extends ViewEvent {
    public final EventWrapper event;

    public AdDetailsEventWrapper(EventWrapper event) {
        this.event = event;
    }
}
