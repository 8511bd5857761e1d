package app.core;

/**
 * Counts the profile screen's field clicks, by field id.
 */
public class ProfileEventTracker {
    public final java.util.Map<Integer, Integer> clicks = new java.util.HashMap<>();

    public synchronized void logFieldClick(int fieldId) {
        clicks.merge(fieldId, 1, Integer::sum);
    }
}
