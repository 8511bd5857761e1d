package app.standin;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the sign-in service that links a business's Facebook page and Instagram account to
 * it, which this machine cannot reach: it keeps which accounts are linked, and whether each shows
 * on the profile, in the preferences "linked_accounts". Like the real service it needs the
 * network: without a connection every request fails.
 */
public final class AccountLinkingService {
    public final Context context;

    public AccountLinkingService(Context context) {
        this.context = context;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("linked_accounts", Context.MODE_PRIVATE);
    }

    /** Links (or unlinks) the account of the type; false when the request failed. */
    public boolean setLinked(int type, boolean linked, boolean online) {
        if (!online) {
            return false;
        }
        preferences().edit().putBoolean("linked_" + type, linked).putBoolean("visible_" + type, linked).apply();
        return true;
    }

    public boolean isLinked(int type) {
        return preferences().getBoolean("linked_" + type, false);
    }

    /** Shows or hides a linked account on the profile; false for an account that is not linked. */
    public boolean setVisible(int type, boolean visible, boolean online) {
        if (!online || !isLinked(type)) {
            return false;
        }
        preferences().edit().putBoolean("visible_" + type, visible).apply();
        return true;
    }

    public boolean isVisible(int type) {
        return preferences().getBoolean("visible_" + type, false);
    }
}
