/*
 * Gathers eleven collaborators into final fields that the constructor fills once, from the
 * MeProvider and group participant store to the payment transaction store, key manager,
 * notification handler and history loader; it defines no methods.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class PaymentRequestHandler {
    public final MediaPlayerState mediaPlayerState;
    public final MeProvider meProvider;
    public final GroupParticipantStore groupParticipantStore;
    public final BaseViewModel baseViewModel;
    public final AppStorage appStorage;
    public final PendingActionStore pendingActionStore;
    public final CallStateStore callStateStore;
    /**
     * PaymentTransactionStore, PaymentKeyManager, PaymentNotificationHandler and
     * PaymentHistoryLoader each declare no members, so these four fields carry only the instances
     * passed in.
     */
    public final PaymentTransactionStore paymentTransactionStore;
    public final PaymentKeyManager paymentKeyManager;
    public final PaymentNotificationHandler paymentNotificationHandler;
    public final PaymentHistoryLoader paymentHistoryLoader;

    /**
     * Each parameter has its own type, so a misplaced argument fails to compile unless one type is
     * assignable to another; nulls pass through unchecked.
     */
    public PaymentRequestHandler(MediaPlayerState mediaPlayerState, MeProvider meProvider, GroupParticipantStore groupParticipantStore, BaseViewModel baseViewModel, AppStorage appStorage, PendingActionStore pendingActionStore, CallStateStore callStateStore, PaymentTransactionStore paymentTransactionStore, PaymentKeyManager paymentKeyManager, PaymentNotificationHandler paymentNotificationHandler, PaymentHistoryLoader paymentHistoryLoader) {
        this.mediaPlayerState = mediaPlayerState;
        this.meProvider = meProvider;
        this.groupParticipantStore = groupParticipantStore;
        this.baseViewModel = baseViewModel;
        this.appStorage = appStorage;
        this.pendingActionStore = pendingActionStore;
        this.callStateStore = callStateStore;
        this.paymentTransactionStore = paymentTransactionStore;
        this.paymentKeyManager = paymentKeyManager;
        this.paymentNotificationHandler = paymentNotificationHandler;
        this.paymentHistoryLoader = paymentHistoryLoader;
    }
}
