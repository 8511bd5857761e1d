package app.core;

import android.content.SharedPreferences;

/**
 * Reads the parts of the app's configuration objects.
 */
public final class ConfigHelpers {
    private ConfigHelpers() {
    }

    /** The preferences the profile config keeps its settings in. */
    public static SharedPreferences preferencesOf(ProfileConfig profileConfig) {
        return profileConfig.preferences;
    }
}
