package app.core;

import java.util.ArrayList;
import java.util.List;

/** Logs the taps of the commerce sheets, by name, in the order they happened. */
public class CommerceEventsLogger {
    public final List<String> events = new ArrayList<>();

    public void log(String event) {
        events.add(event);
    }
}
