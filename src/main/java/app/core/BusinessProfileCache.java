package app.core;

import android.content.SharedPreferences;

/**
 * The own profile's values kept on this device: the about text ("about").
 */
public class BusinessProfileCache {
    public final SharedPreferences preferences;

    public BusinessProfileCache(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getAbout() {
        return preferences.getString("about", "");
    }
}
