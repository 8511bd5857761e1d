package app.core;

/**
 * A row of the block list (one blocked contact), or the orders hub's notice that the payments
 * merchant account is blocked.
 */
public class BlockedItem extends BaseListItem {
    public final ContactInfo contactInfo;
    public final MerchantStatus merchant;

    public BlockedItem(ContactInfo contactInfo) {
        super(5);
        this.contactInfo = contactInfo;
        this.merchant = null;
    }

    public BlockedItem(MerchantStatus merchant) {
        super(5);
        this.contactInfo = null;
        this.merchant = merchant;
    }
}
