/*
 * Holds a search index, a payment merchant store and a payment country config in final fields, set
 * once by the constructor; it has no methods.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class MerchantSearchHelper {
    public final SearchIndex searchIndex;
    public final PaymentMerchantStore paymentMerchantStore;
    public final PaymentCountryConfig paymentCountryConfig;

    public MerchantSearchHelper(SearchIndex searchIndex, PaymentMerchantStore paymentMerchantStore, PaymentCountryConfig paymentCountryConfig) {
        this.searchIndex = searchIndex;
        this.paymentMerchantStore = paymentMerchantStore;
        this.paymentCountryConfig = paymentCountryConfig;
    }
}
