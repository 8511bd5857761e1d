package app.core;

/**
 * Used by SwitchingProvider.
 */
public class PaymentStatusHolder {
    /**
     * Read by SwitchingProvider.
     */
    public Object mediaPlayerState;

    /**
     * Read by SwitchingProvider.
     */
    public ChatFilter chatFilter;

    /**
     * Read by SwitchingProvider.
     */
    public Object callStateStore;

    /**
     * Read by SwitchingProvider.
     */
    public Object pendingActionStore;
}
