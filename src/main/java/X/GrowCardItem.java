package X;

/**
 * A grow card row of the tab, around the card its handler knows how to show.
 */
public final class GrowCardItem extends BizTabItem {
    public final Object card;

    public GrowCardItem(Object card) {
        this.card = card;
    }

    @Override
    public String getTitle() {
        return String.valueOf(card);
    }
}
