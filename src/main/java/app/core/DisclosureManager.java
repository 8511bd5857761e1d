package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps which disclosures the user has acknowledged, by name, in the preferences "disclosures".
 */
public class DisclosureManager {
    public final SharedPreferences preferences;

    public DisclosureManager(Context context) {
        this.preferences = context.getSharedPreferences("disclosures", Context.MODE_PRIVATE);
    }

    public void acknowledge(String disclosure) {
        preferences.edit().putBoolean(disclosure, true).apply();
    }

    public boolean isAcknowledged(String disclosure) {
        return preferences.getBoolean(disclosure, false);
    }
}
