package app.core;

/**
 * The pricing the checkout answered; null until it has.
 */
public class PaymentTermsHolder {
    public PricingInfo pricing;
}
