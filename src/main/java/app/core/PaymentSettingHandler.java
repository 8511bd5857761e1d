package app.core;

/**
 * Applies synced changes of the payment setting to the app's state.
 */
public class PaymentSettingHandler extends SyncHandler {
    public final AppStorage appStorage;

    public PaymentSettingHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
