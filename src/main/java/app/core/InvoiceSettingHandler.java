package app.core;

/**
 * Applies synced changes of the invoice setting to the app's state.
 */
public class InvoiceSettingHandler extends SyncHandler {
    public final AppStorage appStorage;

    public InvoiceSettingHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
