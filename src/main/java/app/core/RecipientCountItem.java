package app.core;

/**
 * The review row that counts the recipients.
 */
public class RecipientCountItem extends ReviewItem {
    public final int count;

    public RecipientCountItem(int count) {
        this.count = count;
    }
}
