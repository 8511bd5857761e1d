package app.core;

/**
 * A payment option of the orders hub that the seller turns on or off.
 */
public class PaymentChoiceItem extends BaseListItem {
    public final PaymentType type;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final boolean checked;

    public PaymentChoiceItem(PaymentType type, CharSequence title, CharSequence subtitle, boolean checked) {
        super(7);
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
    }
}
