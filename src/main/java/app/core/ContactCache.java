package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Served by AppComponent.contactCache. Holds the chat labels known on this device by their id.
 */
public class ContactCache {
    private final Map<Long, Timestamped> labelsById = new HashMap<>();

    /** The label with this id, or null when none is known. */
    public synchronized Timestamped get(long labelId) {
        return labelsById.get(labelId);
    }

    /** Remembers the label under its id. */
    public synchronized void put(long labelId, Timestamped label) {
        labelsById.put(labelId, label);
    }
}
