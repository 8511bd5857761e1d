package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The state of the personal-to-business migration, kept in the preferences "migration" (1: the
 * registration started), with whether it was set by the user.
 */
public class MigrationStateHolder {
    public final SharedPreferences preferences;

    public MigrationStateHolder(Context context) {
        this.preferences = context.getSharedPreferences("migration", Context.MODE_PRIVATE);
    }

    public void setState(int state, boolean byUser) {
        preferences.edit().putInt("state", state).putBoolean("by_user", byUser).apply();
    }

    public int getState() {
        return preferences.getInt("state", 0);
    }
}
