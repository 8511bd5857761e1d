/*
 * Holds the same five collaborators as PaymentFeatureHandler, under the same names and in the same
 * order, on a SyncHandler that adds no methods; the constructor only stores them.
 */
package app.core;

/**
 * Applies synced changes of the payment method to the app's state.
 */
public class PaymentMethodHandler extends SyncHandler {
    public final OptionalFeature optionalFeature;
    public final OptionalValue merchantFeature;
    public final OptionalValue missingFeature;
    public final MeProvider meProvider;
    public final AppStorage appStorage;

    /**
     * merchantFeature and missingFeature are both OptionalValue, so a swapped pair of arguments
     * compiles unnoticed.
     */
    public PaymentMethodHandler(OptionalFeature optionalFeature, OptionalValue merchantFeature, OptionalValue missingFeature, MeProvider meProvider, AppStorage appStorage) {
        this.optionalFeature = optionalFeature;
        this.merchantFeature = merchantFeature;
        this.missingFeature = missingFeature;
        this.meProvider = meProvider;
        this.appStorage = appStorage;
    }
}
