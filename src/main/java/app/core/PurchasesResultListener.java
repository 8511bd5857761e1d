package app.core;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * Completes the subscriptions result with the purchases of this account (those whose
 * obfuscatedAccountId is the account's id), or with a failure when the billing service did not
 * answer SUCCESSFUL.
 */
public class PurchasesResultListener {
    public final StringLoader2 subscriptionsLoader;
    public final String accountId;

    public PurchasesResultListener(StringLoader2 subscriptionsLoader, String accountId) {
        this.subscriptionsLoader = subscriptionsLoader;
        this.accountId = accountId;
    }

    public void onQueryPurchasesResponse(BillingResponseCode responseCode, List<Purchase> purchases) {
        if (responseCode != BillingResponseCode.SUCCESSFUL) {
            subscriptionsLoader.setFailure(new IllegalStateException("Purchases query answered " + responseCode));
            return;
        }
        List<Purchase> accountPurchases = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (accountId.equals(purchase.A02.optString("obfuscatedAccountId"))) {
                accountPurchases.add(purchase);
            }
        }
        subscriptionsLoader.setResult(accountPurchases);
    }
}
