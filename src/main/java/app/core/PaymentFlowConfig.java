package app.core;

/**
 * The settings of the payment flow of premium messages.
 */
public class PaymentFlowConfig {
}
