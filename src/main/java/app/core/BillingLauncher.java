package app.core;

import com.lanvedor.marketingmessage.accountsettings.viewmodel.AccountSettingsViewModel;

/**
 * Starts the app store's billing flow for the product; the kind names who asked: 22, the
 * marketing account's billing hub, which is told when the store cannot bill (the store
 * stand-in never can, unless a test says so).
 */
public class BillingLauncher {
    public static void launch(String billingFlow, Object requester, int kind) {
        if (kind == 22 && app.standin.StoreBillingService.setUpConnection() != BillingResponseCode.SUCCESSFUL) {
            ((AccountSettingsViewModel) requester).viewState.setValue(UnavailableState.INSTANCE);
        }
    }
}
