package app.core;

/**
 * The payment hub page opens.
 */
public class PaymentHubState extends AccountSettingsViewState {
    public final PaymentHubInfo paymentHub;

    public PaymentHubState(PaymentHubInfo paymentHub) {
        this.paymentHub = paymentHub;
    }
}
