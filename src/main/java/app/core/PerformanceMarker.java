package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Marks the steps of a timed flow for the performance log: its start, points and ends under a
 * tag, and whether it succeeded.
 */
public class PerformanceMarker {
    public final List<String> marks = Collections.synchronizedList(new ArrayList<>());

    public void markStart(int markerId, String source, String tag) {
        marks.add(tag + "/start/" + markerId);
    }

    public void markPoint(Object instance, String tag, String point) {
        marks.add(tag + "/" + point);
    }

    public void markEnd(Object instance, String tag, String point) {
        marks.add(tag + "/" + point + "/end");
    }

    public void markResult(Object instance, String tag, boolean success) {
        marks.add(tag + (success ? "/success" : "/fail"));
    }

    /** A named point of the trace. */
    public void markPoint(Object trace, String point) {
        marks.add(trace + "/" + point);
    }

    /** The end of the trace, with its action code. */
    public void markEnd(Object trace, short action) {
        marks.add(trace + "/end/" + action);
    }

    /** The start of the trace. */
    public void markStart(Object trace) {
        marks.add(trace + "/start");
    }
}
