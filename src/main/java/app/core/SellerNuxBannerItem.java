package app.core;

/**
 * The orders hub's banner that introduces payments to a seller without a merchant account.
 */
public class SellerNuxBannerItem extends BaseListItem {
    public final MerchantStatus merchantStatus;
    public final int index;

    public SellerNuxBannerItem(MerchantStatus merchantStatus, int index) {
        super(8);
        this.merchantStatus = merchantStatus;
        this.index = index;
    }
}
