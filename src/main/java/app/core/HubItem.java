package app.core;

/**
 * A row of the ad-creation hub's list. Its type says which kind of row it is (2 catalog product,
 * 3 business product, 4 card, 5 divider, 6 business profile, 8 collection, 9 chosen product,
 * 10 footer). A selectable row shares the screen's state and selection live data; a tap goes to
 * its click handler.
 */
public class HubItem {
    public final int type;
    public final AsyncOperation screenState;
    public final AsyncOperation selectionData;
    public final ClickHandler2 clickHandler;
    public final boolean directMode;
    public boolean selected;

    public HubItem(int type, AsyncOperation screenState, AsyncOperation selectionData, ClickHandler2 clickHandler, boolean directMode, boolean selected) {
        this.type = type;
        this.screenState = screenState;
        this.selectionData = selectionData;
        this.clickHandler = clickHandler;
        this.directMode = directMode;
        this.selected = selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Whether a tap chooses this row as what to advertise. */
    public boolean isSelectable() {
        return clickHandler != null;
    }

    /** Handles a tap on the row. */
    public void onClick() {
        if (clickHandler != null) {
            clickHandler.onClick(this);
        }
    }
}
