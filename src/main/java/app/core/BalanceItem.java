package app.core;

/**
 * The review row with the balance.
 */
public class BalanceItem extends ReviewItem {
    public final MediaCard card;

    public BalanceItem(MediaCard card) {
        this.card = card;
    }
}
