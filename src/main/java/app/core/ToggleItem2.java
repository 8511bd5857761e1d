package app.core;

/** The hub row of the business profile, with its title and subtitle. */
public class ToggleItem2 extends HubItem {
    public final String subtitle;
    public final String title;

    public ToggleItem2(AsyncOperation screenState, AsyncOperation selectionData, String subtitle, String title, ClickHandler2 clickHandler, boolean directMode, boolean selected) {
        super(6, screenState, selectionData, clickHandler, directMode, selected);
        this.subtitle = subtitle;
        this.title = title;
    }
}
