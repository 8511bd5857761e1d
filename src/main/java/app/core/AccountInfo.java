package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in business account, as kept in the app's preferences.
 */
public class AccountInfo {
    public final SharedPreferences preferences;
    /** The account's id as the server knows it: its phone number when this was made. */
    public final String accountId;

    public AccountInfo(Context context) {
        this.preferences = context.getSharedPreferences("account", Context.MODE_PRIVATE);
        this.accountId = getLinkId();
    }

    /**
     * The account's default link id: the phone number it is registered with ("phone_number"),
     * or null before registration.
     */
    public String getLinkId() {
        return preferences.getString("phone_number", null);
    }
}
