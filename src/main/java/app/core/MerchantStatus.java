package app.core;

/**
 * The seller's payments merchant account: its status, its name and its payment method.
 */
public class MerchantStatus {
    public String status;
    public String merchantName;
    public PixPaymentMethodTag paymentMethod;
}
