package app.core;

import android.content.SharedPreferences;

/** Writes of the app's settings. */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static SharedPreferences.Editor editorOf(ProfileConfig config) {
        return config.preferences.edit();
    }

    /** Puts the text under the key and writes it at once. */
    public static void putString(SharedPreferences.Editor editor, String key, String value) {
        editor.putString(key, value).apply();
    }
}
