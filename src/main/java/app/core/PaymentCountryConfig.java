package app.core;

/**
 * Served by AppComponent.paymentCountryConfig.
 */
public class PaymentCountryConfig {
}
