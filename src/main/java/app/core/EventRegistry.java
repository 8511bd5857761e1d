package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners ad events are sent to.
 */
public class EventRegistry {
    public final List<ListenerHolder> listeners = new ArrayList<>();
}
