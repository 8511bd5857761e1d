package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the product screen's logged events, by code.
 */
public class ProductAnalytics {
    public final List<Integer> events = new ArrayList<>();

    public synchronized void logEvent(int code, Object extra) {
        events.add(code);
    }
}
