/*
 * Holds the payment methods source it is built with in a single final field.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class GetSupportedPaymentMethodsIQ {
    public final PaymentMethodsSource paymentMethodsSource;

    public GetSupportedPaymentMethodsIQ(PaymentMethodsSource paymentMethodsSource) {
        this.paymentMethodsSource = paymentMethodsSource;
    }
}
