package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's config and dispatch object: it holds the AB-prop values the code reads by id, and
 * keeps the events the code dispatches, in order, for the code that consumes them.
 */
public class Dispatcher {
    /** AB-prop values by id, as text; a missing id reads as off, 0 or null. */
    public final Map<Integer, String> props = new ConcurrentHashMap<>();
    /** The events dispatched so far, oldest first. */
    public final List<Object> events = Collections.synchronizedList(new ArrayList<>());

    /** Whether the prop is on: its value is "true" or "1". */
    public boolean isEnabled(int id) {
        String value = props.get(id);
        return "true".equals(value) || "1".equals(value);
    }

    /** The prop's value as an int, 0 when it is not set. */
    public int getInt(int id) {
        String value = props.get(id);
        return value == null ? 0 : Integer.parseInt(value);
    }

    /** The prop's number; the keys name the config it belongs to. */
    public int getConfigValue(AbPropsKeys keys, int id) {
        return getInt(id);
    }

    /** The prop's value, null when it is not set. */
    public String getString(int id) {
        return props.get(id);
    }

    /** Adds the event to the events, after those dispatched before it. */
    public void dispatch(Object event) {
        events.add(event);
    }

    /**
     * The signed-in account's id as the billing service knows it; null until an account is
     * registered.
     */
    public volatile String accountId;

    /** Whether the prop is on; the keys name the config it belongs to, ids are unique across them. */
    public boolean getBoolean(AbPropsKeys keys, int id) {
        return isEnabled(id);
    }

    /** Whether the prop is on; the key family does not change the answer. */
    public boolean isEnabled(Object keys, int id) {
        return isEnabled(id);
    }

    /** The step mode, when this is an order screen's navigation state. */
    public int mode;
}
