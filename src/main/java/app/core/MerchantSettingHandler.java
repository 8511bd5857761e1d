package app.core;

/**
 * Applies synced changes of the merchant setting to the app's state.
 */
public class MerchantSettingHandler extends SyncHandler {
    public final AppStorage appStorage;

    public MerchantSettingHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
