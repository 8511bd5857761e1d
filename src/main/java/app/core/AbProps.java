package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Experiment flags, keyed by their numeric code. Values are kept in the app's preferences as the
 * server sends them; a flag that was never sent is off.
 */
public class AbProps extends Dispatcher {
    public final SharedPreferences values;

    /** The flags' config, as some callers reach them: these same flags. */
    public final AbProps config = this;
    /** The flags' manager, as the ads view models reach them: these same flags. */
    public final AbProps manager = this;
    /** The flags, as the upload's trace reads them: these same flags. */
    public final AbProps flags = this;

    public AbProps(Context context) {
        this.values = context.getSharedPreferences("ab_props", Context.MODE_PRIVATE);
    }

    /** The flags are read from this context's preferences "ab_props". */
    @Override
    protected SharedPreferences flagValues() {
        return values;
    }

    /**
     * The scope names the config the flag belongs to; codes are unique across scopes.
     */
    public boolean isEnabled(Object scope, int code) {
        return isEnabled(code);
    }

    /** The flag, read under the config scope. */
    public boolean getBoolean(Object scope, int code) {
        return isEnabled(code);
    }

    /** The number, read under the config scope. */
    public int getInt(Object scope, int code) {
        return getInt(code);
    }

    /** The JSON config set for the experiment, or an empty object when none is set or it is not JSON. */
    public org.json.JSONObject getJsonConfig(int code) {
        try {
            return new org.json.JSONObject(values.getString(String.valueOf(code), "{}"));
        } catch (org.json.JSONException e) {
            return new org.json.JSONObject();
        }
    }

    /** Whether the flag is on, as isEnabled. */
    public boolean isFlagEnabled(int code) {
        return isEnabled(code);
    }

    /** Whether the props apply at all: on unless the "ab_props_enabled" switch is turned off. */
    public boolean isEnabled() {
        return values.getBoolean("ab_props_enabled", true);
    }

    /** The flag, as isEnabled. */
    public boolean getBoolean(int code) {
        return isEnabled(code);
    }

    /** Whether the feature flag is on. */
    public static boolean isEnabled(Flag flag) {
        return flag.isEnabled();
    }

    /** The number set for the experiment, as getInt. */
    public int getIntValue(int code) {
        return getInt(code);
    }
}
