package app.core;

import java.util.EnumMap;
import java.util.Map;

/** Counts the bindings of the status list's rows, by row. */
public class StatusPerfTracker {
    public final Map<StatusViewTag, Integer> bindings = new EnumMap<>(StatusViewTag.class);

    public void track(StatusViewTag tag) {
        bindings.merge(tag, 1, Integer::sum);
    }
}
