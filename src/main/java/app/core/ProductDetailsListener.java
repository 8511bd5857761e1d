package app.core;

import com.facebook.payments.dcp.xapp.controller.InAppPurchaseControllerBase;

import java.util.List;

/**
 * Hands the billing service's product details to the caller waiting for them; a failed query
 * resumes it with the failure.
 */
public class ProductDetailsListener {
    public final InAppPurchaseControllerBase controller;
    public final ProductQueryCallback callback;

    public ProductDetailsListener(InAppPurchaseControllerBase controller, ProductQueryCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    public void onProductDetailsResponse(BillingResponseCode responseCode, List details) {
        if (responseCode == BillingResponseCode.SUCCESSFUL) {
            callback.continuation.resumeWith(details);
        } else {
            callback.continuation.resumeWith(new ProductQueryFailure(new QueryResultBuilder(null).build(), java.util.Collections.emptyMap()));
        }
    }
}
