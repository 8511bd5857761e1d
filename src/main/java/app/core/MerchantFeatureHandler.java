package app.core;

/**
 * Applies synced changes of the merchant feature to the app's state.
 */
public class MerchantFeatureHandler extends SyncHandler {
    public final OptionalFeature optionalFeature;
    public final AppStorage appStorage;

    public MerchantFeatureHandler(OptionalFeature optionalFeature, AppStorage appStorage) {
        this.optionalFeature = optionalFeature;
        this.appStorage = appStorage;
    }
}
