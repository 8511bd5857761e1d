/*
 * Keeps the payment currency store and locale manager it is constructed with, in final public
 * fields set once and never reassigned.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class CurrencyAmountFormatter {
    public final PaymentCurrencyStore paymentCurrencyStore;
    public final LocaleManager localeManager;

    public CurrencyAmountFormatter(PaymentCurrencyStore paymentCurrencyStore, LocaleManager localeManager) {
        this.paymentCurrencyStore = paymentCurrencyStore;
        this.localeManager = localeManager;
    }
}
