package app.core;

/** The hub's footer with the button that goes on with the chosen content. */
public class AdFooterItem extends HubItem {
    public AdFooterItem(ClickHandler2 clickHandler) {
        super(10, null, null, clickHandler, false, false);
    }
}
