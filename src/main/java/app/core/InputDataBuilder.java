package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Collects the input values handed to a background job.
 */
public class InputDataBuilder {
    public final Map<String, Object> values = new HashMap<>();

    /** A read-only copy of the values collected so far. */
    public Map<String, Object> build() {
        return Collections.unmodifiableMap(new HashMap<>(values));
    }
}
