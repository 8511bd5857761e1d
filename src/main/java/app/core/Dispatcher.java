package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvedor.app.WaApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's config and dispatch object: it reads the AB props (flags) by id from the user's
 * settings, the preferences "ab_props", and keeps the events the code dispatches, in order, for
 * the code that consumes them.
 */
public class Dispatcher {
    /** Values by id that the code itself gives, as text, read where "ab_props" sets none. */
    public final Map<Integer, String> props = new ConcurrentHashMap<>();
    /** The events dispatched so far, oldest first. */
    public final List<Object> events = Collections.synchronizedList(new ArrayList<>());

    /** The running app's preferences "ab_props", where the user sets the flags; null before it starts. */
    public static SharedPreferences abProps() {
        WaApplication app = WaApplication.instance;
        return app == null ? null : app.getSharedPreferences("ab_props", Context.MODE_PRIVATE);
    }

    /** The preferences this reads the flags from: the running app's "ab_props". */
    protected SharedPreferences flagValues() {
        return abProps();
    }

    /** The flag's value in the preferences as text (a boolean, number or text set there); null when unset. */
    public static String setting(SharedPreferences values, int id) {
        Object value = values == null ? null : values.getAll().get(String.valueOf(id));
        return value == null ? null : String.valueOf(value);
    }

    /** Whether a flag's text value is on: "true" or "1". */
    public static boolean isOn(String value) {
        return "true".equals(value) || "1".equals(value);
    }

    /** Whether the prop is on: its value is true or 1. */
    public boolean isEnabled(int id) {
        return isOn(getString(id));
    }

    /** The prop's value as an int, 0 when it is not set. */
    public int getInt(int id) {
        String value = getString(id);
        return value == null ? 0 : Integer.parseInt(value);
    }

    /** The prop's number; the keys name the config it belongs to. */
    public int getConfigValue(AbPropsKeys keys, int id) {
        return getInt(id);
    }

    /** The prop's value as text: the user's setting in "ab_props", else the code's own; null when neither is set. */
    public String getString(int id) {
        String value = setting(flagValues(), id);
        return value != null ? value : props.get(id);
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
