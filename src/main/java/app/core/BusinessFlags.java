package app.core;

import android.content.SharedPreferences;

/**
 * The business features the server turned on for the account, as bits of the setting
 * "smb_business_flags" (8: the address is shown with its map).
 */
public class BusinessFlags {
    public final SharedPreferences preferences;

    public BusinessFlags(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public int getFlags() {
        return preferences.getInt("smb_business_flags", 0);
    }
}
