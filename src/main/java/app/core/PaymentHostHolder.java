package app.core;

/**
 * Hands the payment page's owner (a BaseWebPaymentActivity or a BaseWebPaymentFragment) to its
 * PaymentWebViewClient.
 */
public class PaymentHostHolder {
    public final Object owner;

    public PaymentHostHolder(Object owner) {
        this.owner = owner;
    }
}
