package app.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Times the steps of a screen, each under its tag: a step is started, may pass marked stages, and
 * ends as succeeded or failed.
 */
public class PerfTimer {
    /** The start time of each running step, by tag. */
    public final Map<String, Long> started = new HashMap<>();
    /** Whether each ended step succeeded, by tag, in the order they ended. */
    public final Map<String, Boolean> ended = new LinkedHashMap<>();

    public void startTimer(int markerId, String screen, String tag) {
        started.put(tag, System.currentTimeMillis());
        ended.remove(tag);
    }

    /** The stages the running steps reached, as their tags. */
    public final java.util.List<String> stages = new java.util.ArrayList<>();

    /** Notes that the running step reached a stage; a step that is not running is left alone. */
    public void markStage(String tag) {
        if (started.containsKey(tag)) {
            stages.add(tag);
        }
    }

    public void endTimer(boolean success, String tag) {
        started.remove(tag);
        ended.put(tag, success);
    }
}
