package app.core;

/**
 * Served by AppComponent.getPaymentMethodsSource.
 */
public class PaymentMethodsSource {
}
