package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the connected-account dialogs' events, by code.
 */
public class EventNotificationTracker {
    public final List<Integer> events = new ArrayList<>();

    public synchronized void log(int code) {
        events.add(code);
    }
}
