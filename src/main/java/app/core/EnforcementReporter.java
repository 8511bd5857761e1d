package app.core;

import com.lanvedor.util.Log;

import java.util.EnumMap;
import java.util.Map;

/** Counts, and logs, the delivery updates that named a post the app does not hold. */
public class EnforcementReporter {
    public final Map<EnforcementType, Integer> counts = new EnumMap<>(EnforcementType.class);

    public synchronized void report(EnforcementType type, Object detail) {
        counts.merge(type, 1, Integer::sum);
        Log.w("enforcement/" + type + (detail == null ? "" : " " + detail));
    }
}
