/*
 * Holds a Context and six collaborators as final fields set once by the constructor, plus one
 * mutable slot assigned from outside; it defines no methods.
 */
package app.core;

import android.content.Context;

/**
 * Used by SwitchingProvider.
 */
public class PaymentNotificationBuilder {
    /**
     * Read by SwitchingProvider.
     */
    public Object uiThreadHandler;

    /**
     * Unlike uiThreadHandler above, which stays null until someone assigns it, these fields are
     * fixed at construction.
     */
    public final Context context;
    public final MediaPlayerState mediaPlayerState;
    public final NotificationChannelManager notificationChannelManager;
    public final PendingActionStore pendingActionStore;
    public final CallStateStore callStateStore;
    public final PaymentKeyManager paymentKeyManager;
    public final ChatSettings chatSettings;

    /**
     * No argument is checked; a null is stored as given.
     */
    public PaymentNotificationBuilder(Context context, MediaPlayerState mediaPlayerState, NotificationChannelManager notificationChannelManager, PendingActionStore pendingActionStore, CallStateStore callStateStore, PaymentKeyManager paymentKeyManager, ChatSettings chatSettings) {
        this.context = context;
        this.mediaPlayerState = mediaPlayerState;
        this.notificationChannelManager = notificationChannelManager;
        this.pendingActionStore = pendingActionStore;
        this.callStateStore = callStateStore;
        this.paymentKeyManager = paymentKeyManager;
        this.chatSettings = chatSettings;
    }
}
