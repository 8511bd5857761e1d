package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The analytics event runtime: keeps the events logged until they are flushed.
 */
public class WamRuntime {
    public final List<WamEvent> events = new ArrayList<>();

    public void log(WamEvent event) {
        events.add(event);
    }

    /** Sends the logged events; this app keeps no analytics channel, so they are dropped. */
    public void flush(boolean now) {
        events.clear();
    }

    /** The same as {@link #log}, under the name the ad events call. */
    public void logEvent(WamEvent event) {
        log(event);
    }
}
