package core;

import com.lanvedor.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs the business-search settings events of the business: where the user came from and what
 * each event carried.
 */
public final class BizSearchSmbAnalyticsManager {
    /** The entry point the settings were opened from, or null when none was recorded. */
    public Number entrypoint;
    /** The events logged, oldest first. */
    public final List<String> events = new ArrayList<>();

    public void recordEntrypoint(int entrypoint) {
        this.entrypoint = entrypoint;
    }

    /** Logs the event (its action, surface and type) with its extra values in JSON. */
    public void logEvent(Integer code, String extras, int surface, int action, int eventType) {
        String event = "biz_search event=" + eventType + " action=" + action + " surface=" + surface + " code=" + code + " entrypoint=" + entrypoint + " extras=" + extras;
        events.add(event);
        Log.i(event);
    }
}
