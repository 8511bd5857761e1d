// Stand-in for the Play billing library (com.android.billingclient:billing), which no registry here serves.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Play billing library's SkuDetails, which no registry here serves: a product's
 * store listing, with only the member the app calls (under the name the app calls it).
 */
public class SkuDetails {
    /** The product's store listing as the store's JSON text. */
    public final String A00;
    /** The parsed JSON of the listing. */
    public final JSONObject A01;

    public SkuDetails(String originalJson) throws JSONException {
        this.A00 = originalJson;
        this.A01 = new JSONObject(originalJson);
    }
}
