package app.core;

/** A hub row that shows one thing to advertise (a catalog product, a collection, a chosen product) under a title. */
public class SelectableItem extends HubItem {
    public final Integer titleRes;
    public Object content;
    public final String title;
    /** The item's key, and the keys of the items chosen in its list. */
    public Object key;
    public java.util.Set selection = java.util.Collections.emptySet();

    public SelectableItem(AsyncOperation screenState, AsyncOperation selectionData, Integer titleRes, Object content, String title, ClickHandler2 clickHandler, int type, boolean directMode, boolean selected) {
        super(type, screenState, selectionData, clickHandler, directMode, selected);
        this.titleRes = titleRes;
        this.content = content;
        this.title = title;
    }
}
