package app.core;

/**
 * A payment method of the seller: its kind and sub-kind (a Pix key is kind 3, or kind 2 with sub-kind 1), its value and its icon.
 */
public class PixPaymentMethodTag {
    public int kind;
    public int subKind;
    public String value;
    public String iconUrl;
}
