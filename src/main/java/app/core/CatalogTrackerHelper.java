package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Tracks one catalog screen session: its id, sent with catalog requests, and the steps and counted
 * actions logged during it, in order.
 */
public class CatalogTrackerHelper {
    public final String catalogId = UUID.randomUUID().toString();
    public final List<int[]> events = new ArrayList<>();

    /** Logs that the session reached the step. */
    public void markStep(int step) {
        events.add(new int[] {step});
    }

    /** Logs the action together with the number of products it concerned. */
    public void record(int action, int count) {
        events.add(new int[] {action, count});
    }
}
