package app.core;

import java.util.HashMap;
import java.util.Map;

/** The parameters of a logged event. */
public final class EventParams {
    private EventParams() {
    }

    /** One parameter under its name. */
    public static Map of(String name, Object value) {
        Map params = new HashMap();
        params.put(name, value);
        return params;
    }
}
