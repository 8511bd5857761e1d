/*
 * Bundles five collaborators, among them a currency amount formatter, as final fields set once by
 * the constructor; it has no methods, so users read the fields directly.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class PaymentAmountValidator {
    public final MediaPlayerState mediaPlayerState;
    public final AppStorage appStorage;
    public final PendingActionStore pendingActionStore;
    public final CallStateStore callStateStore;
    public final CurrencyAmountFormatter currencyAmountFormatter;

    /**
     * Stores each argument as given, with no null checks.
     */
    public PaymentAmountValidator(MediaPlayerState mediaPlayerState, AppStorage appStorage, PendingActionStore pendingActionStore, CallStateStore callStateStore, CurrencyAmountFormatter currencyAmountFormatter) {
        this.mediaPlayerState = mediaPlayerState;
        this.appStorage = appStorage;
        this.pendingActionStore = pendingActionStore;
        this.callStateStore = callStateStore;
        this.currencyAmountFormatter = currencyAmountFormatter;
    }
}
