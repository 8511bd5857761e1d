/*
 * Holds three collaborators fixed by the constructor; through paymentConfig it sees any later
 * change to that config's mutable noticeEnabled flag.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class PaymentSetupHelper {
    public final MenuSettings menuSettings;
    public final PaymentConfig paymentConfig;
    public final PaymentMethodStore paymentMethodStore;

    public PaymentSetupHelper(MenuSettings menuSettings, PaymentConfig paymentConfig, PaymentMethodStore paymentMethodStore) {
        this.menuSettings = menuSettings;
        this.paymentConfig = paymentConfig;
        this.paymentMethodStore = paymentMethodStore;
    }
}
