package app.core;

/**
 * The review row that asks to top up the balance by the shortfall.
 */
public class TopUpItem extends ReviewItem {
    public final ButtonContent content;
    public final BillingAction action;

    public TopUpItem(ButtonContent content, BillingAction action) {
        this.content = content;
        this.action = action;
    }
}
