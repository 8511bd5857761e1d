package X;

/**
 * The tip row of the tab: a tip, its display style, its position in the list and whether it is
 * still new (not yet shown).
 */
public final class TipItem extends BizTabItem {
    public final int style;
    public final Object tip;
    public final int position;
    public final boolean isNew;

    public TipItem(int style, Object tip, int position, boolean isNew) {
        this.style = style;
        this.tip = tip;
        this.position = position;
        this.isNew = isNew;
    }

    @Override
    public String getTitle() {
        return tip instanceof TipMessage ? ((TipMessage) tip).text : String.valueOf(tip);
    }
}
