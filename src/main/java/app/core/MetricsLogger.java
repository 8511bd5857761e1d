package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records whether each measured step succeeded, by its tag.
 */
public class MetricsLogger {
    public final Map<String, Boolean> results = new LinkedHashMap<>();

    public void start(String tag) {
        results.remove(tag);
    }

    public void end(boolean success, String tag) {
        results.put(tag, success);
    }
}
