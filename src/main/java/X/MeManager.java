package X;

import android.content.SharedPreferences;

/**
 * The user's own account (app.core.MeManager), with whether it is restricted.
 */
public class MeManager extends app.core.MeManager {
    public final SharedPreferences preferences;

    public MeManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * True for an account that may not use the business tools' extras (tips, short links, ads).
     */
    public boolean isRestricted() {
        return preferences.getBoolean("account_restricted", false);
    }
}
