package app.core;

/**
 * A row of the block list: one blocked contact.
 */
public class BlockedItem {
    public final ContactInfo contactInfo;

    public BlockedItem(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }
}
