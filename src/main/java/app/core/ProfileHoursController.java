package app.core;

/**
 * The catalog screens' counters (used by ActivityFragmentComponentImpl and the collection
 * screens): each event code with its count, in order.
 */
public class ProfileHoursController {
    public final java.util.List<int[]> logged = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    public void logCount(int eventCode, int count) {
        logged.add(new int[]{eventCode, count});
    }

    public void logEvent(int eventCode, int count) {
        logged.add(new int[]{eventCode, count});
    }

    public void logWithArgs(Object first, Object second, int eventCode) {
        logged.add(new int[]{eventCode, 0});
    }
}
