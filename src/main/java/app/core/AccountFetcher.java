package app.core;

import android.content.Context;

/**
 * Fetches the signed-in account of the payment service: the account's number.
 */
public class AccountFetcher {
    public final Context context;

    public AccountFetcher(Context context) {
        this.context = context;
    }

    public void fetch(AccountScope scope, PaymentWebViewArgsCallback callback) {
        callback.onAccount(context.getSharedPreferences("account", Context.MODE_PRIVATE).getString("phone_number", null));
    }
}
