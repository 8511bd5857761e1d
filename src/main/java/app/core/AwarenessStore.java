/*
 * Records whether the premium awareness was shown, one boolean per screen name, in a private
 * shared-preferences file named premium_awareness. wasShown reads the flag and markShown sets it.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers on which screens the premium awareness was shown.
 */
public class AwarenessStore {
    public final SharedPreferences preferences;

    public AwarenessStore(Context context) {
        this.preferences = context.getSharedPreferences("premium_awareness", Context.MODE_PRIVATE);
    }

    /**
     * Returns false for a screen never marked, so the first check for each screen is false; the
     * screen string is used as the preference key unchanged.
     */
    public boolean wasShown(String screen) {
        return preferences.getBoolean(screen, false);
    }

    public void markShown(String screen) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // following wasShown already returns true; nothing here resets the flag.
        preferences.edit().putBoolean(screen, true).apply();
    }
}
