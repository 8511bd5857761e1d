package app.core;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The purchases to verify with the server, with the product details they were bought from.
 */
public class VerifyPurchaseParams {
    public final List<Purchase> purchases;
    public final List details;

    public VerifyPurchaseParams(List<Purchase> purchases, List details) {
        this.purchases = purchases;
        this.details = details;
    }
}
