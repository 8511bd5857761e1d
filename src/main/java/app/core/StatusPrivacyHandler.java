/*
 * Holds the merchant feature value, account provider, status privacy store and app storage that
 * this status privacy sync handler works with; the shown code only stores them.
 */
package app.core;

/**
 * Applies synced changes of the status privacy to the app's state.
 */
public class StatusPrivacyHandler extends SyncHandler {
    public final OptionalValue merchantFeature;
    public final MeProvider meProvider;
    public final StatusPrivacyStore statusPrivacyStore;
    public final AppStorage appStorage;

    public StatusPrivacyHandler(OptionalValue merchantFeature, MeProvider meProvider, StatusPrivacyStore statusPrivacyStore, AppStorage appStorage) {
        this.merchantFeature = merchantFeature;
        this.meProvider = meProvider;
        this.statusPrivacyStore = statusPrivacyStore;
        this.appStorage = appStorage;
    }
}
