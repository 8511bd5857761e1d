package app.core;

import android.content.SharedPreferences;

/**
 * The business settings of the account.
 */
public class BusinessPrefs {
    public final SharedPreferences store;

    public BusinessPrefs(SharedPreferences store) {
        this.store = store;
    }
}
