package app.core;

/**
 * The payments settings, served lazily by AppComponent.getLazyPaymentsConfig.
 */
public class PaymentsConfig {
}
