package app.core;

import android.content.Context;

/**
 * The marketing account's billing account: its id is the account's number; none is cached here.
 */
public class BillingAccountStore {
    public final Context context;

    public BillingAccountStore(Context context) {
        this.context = context;
    }

    public String getWabaId() {
        return context.getSharedPreferences("account", Context.MODE_PRIVATE).getString("phone_number", null);
    }

    public boolean hasCachedAccount() {
        return false;
    }
}
