package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in business account, as kept in the app's preferences.
 */
public class AccountInfo {
    public final SharedPreferences preferences;

    public AccountInfo(Context context) {
        this.preferences = context.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    /**
     * The account's own link name, or null before one is registered.
     */
    public String getLinkId() {
        return preferences.getString("link_id", null);
    }
}
