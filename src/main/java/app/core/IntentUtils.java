package app.core;

import java.util.HashMap;

/**
 * Used by ParameterMap.
 */
public class IntentUtils {
    /** A new, empty hash map. */
    public static HashMap newMap() {
        return new HashMap();
    }
}
