package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The ads screens' preferences ("ads"), such as whether the business advertises without a page. */
public class AdsPreferences {
    public final SharedPreferences preferences;

    public AdsPreferences(Context context) {
        this.preferences = context.getSharedPreferences("ads", Context.MODE_PRIVATE);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Keeps the value's text under the key. */
    public void put(String key, Object value) {
        preferences.edit().putString(key, value == null ? null : value.toString()).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
