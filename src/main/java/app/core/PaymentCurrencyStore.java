/*
 * Keeps one view model, set by the constructor and never reassigned.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class PaymentCurrencyStore {
    public final BaseViewModel baseViewModel;

    public PaymentCurrencyStore(BaseViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
    }
}
