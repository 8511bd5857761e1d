/*
 * Opens the private "agent_devices" preferences file once, when the store is constructed, and
 * hands out that one SharedPreferences object.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences of the linked agent devices.
 */
public class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("agent_devices", Context.MODE_PRIVATE);
    }

    public SharedPreferences getAll() {
        return preferences;
    }

    /**
     * Returns the same object as getAll, for callers that hold the store rather than call on it.
     */
    public static SharedPreferences getInstance(PreferenceStore store) {
        return store.preferences;
    }
}
