package app.core;

/**
 * The orders hub's banner offering the seller's Pix key as a payment method.
 */
public class PixBannerItem extends BaseListItem {
    public final PixPaymentMethodTag pixTag;
    public final int index;

    public PixBannerItem(PixPaymentMethodTag pixTag, int index) {
        super(10);
        this.pixTag = pixTag;
        this.index = index;
    }
}
