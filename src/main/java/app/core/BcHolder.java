package app.core;

/** Builds the page-info item once the account's name is known (AdsPublishStep 4). */
public class BcHolder {
    public final ItemBuilder helper;

    public BcHolder(ItemBuilder helper) {
        this.helper = helper;
    }

    /** Builds an item of the values and the account's name. */
    public interface ItemBuilder {
        Object build(Object first, Object extra, String name, Object second, Object third);
    }
}
