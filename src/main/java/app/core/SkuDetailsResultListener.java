package app.core;

import java.util.List;

/**
 * Completes the product details result with the store listings, or with a failure when the billing
 * service did not answer SUCCESSFUL.
 */
public class SkuDetailsResultListener {
    public final StringLoader2 productDetailsLoader;

    public SkuDetailsResultListener(StringLoader2 productDetailsLoader) {
        this.productDetailsLoader = productDetailsLoader;
    }

    public void onSkuDetailsResponse(BillingResponseCode responseCode, List skuDetails) {
        if (responseCode != BillingResponseCode.SUCCESSFUL) {
            productDetailsLoader.setFailure(new IllegalStateException("Product query answered " + responseCode));
            return;
        }
        productDetailsLoader.setResult(skuDetails);
    }
}
