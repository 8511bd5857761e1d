package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference files, each by its name.
 */
public class PreferencesStore {
    public final Context context;

    public PreferencesStore(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
