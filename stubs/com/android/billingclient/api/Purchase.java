// Stand-in for the Play billing library (com.android.billingclient:billing), which no registry here serves.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Play billing library's Purchase, which no registry here serves: a purchase as
 * the store reports it, with only the members the app calls (under the names the app calls them).
 */
public class Purchase {
    /** The purchase as the store's JSON text. */
    public final String A00;
    /** The store's signature of that JSON text. */
    public final String A01;
    /** The parsed JSON of the purchase. */
    public final JSONObject A02;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.A00 = originalJson;
        this.A01 = signature;
        this.A02 = new JSONObject(originalJson);
    }

    /** The purchase token: "token", or "purchaseToken" when that is missing. */
    public String A01() {
        return A02.optString("token", A02.optString("purchaseToken"));
    }
}
