package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the disclosure screens' events, by code.
 */
public class DisclosureAnalytics {
    public final List<Integer> events = new ArrayList<>();

    public synchronized void record(int event) {
        events.add(event);
    }
}
