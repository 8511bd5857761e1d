package app.core;

/**
 * A card of the hub: cardType 2 catalog, 3 status, 4 catalog products, 5 media, 6 quick reply,
 * 7 camera, 8 gallery. The label is a string or, with a plural, the count's plural.
 */
public class CardItem extends HubItem {
    public final String title;
    public final int cardType;
    public final int iconRes;
    public final int labelRes;
    public final int pluralRes;
    public int count;
    public final boolean selectable;

    public CardItem(AsyncOperation screenState, AsyncOperation selectionData, String title, ClickHandler2 clickHandler, int cardType, int iconRes, int labelRes, int pluralRes, int count, boolean directMode, boolean selected, boolean selectable) {
        super(4, screenState, selectionData, clickHandler, directMode, selected);
        this.title = title;
        this.cardType = cardType;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.pluralRes = pluralRes;
        this.count = count;
        this.selectable = selectable;
    }

    @Override
    public boolean isSelectable() {
        return selectable;
    }

    /** The card's label: the plural for its count when it has one. */
    public String label(android.content.res.Resources resources) {
        return pluralRes != 0 ? resources.getQuantityString(pluralRes, count, count) : resources.getString(labelRes);
    }
}
