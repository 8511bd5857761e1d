package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * A screen that starts flows: the flows registered under the results that start them.
 */
public class FlowHost {
    public final Map<String, Flow> flows = new HashMap<>();
}
