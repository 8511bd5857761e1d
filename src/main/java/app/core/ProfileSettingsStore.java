/*
 * Keeps the account's SharedPreferences and hands the same instance back from getPreferences(); it
 * reads and writes nothing itself.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * The profile settings of the account.
 */
public class ProfileSettingsStore {
    public final SharedPreferences preferences;

    public ProfileSettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
